package com.github.elmetec.distribute.impl.mongo.repo;

import com.github.elmetec.distribute.impl.mongo.dao.MongoLock;

import java.time.LocalDateTime;

/**
 * This fragment interface is added to MongoLockRepo, and Spring Data picks up its implementation
 * MongoLockRepoCustomImpl beside it.
 */
public interface MongoLockRepoCustom {

    /**
     * findAndModify lock
     */
    MongoLock findAndModify(String lockKey, String oldLockId, String newLockId, LocalDateTime expireTime);

}
