/*
 * Spring Data repository for lock documents that combines derived queries with the custom
 * findAndModify fragment.
 */
package com.github.elmetec.distribute.impl.mongo.repo;

import com.github.elmetec.distribute.impl.mongo.dao.MongoLock;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface MongoLockRepo extends MongoRepository<MongoLock, String>, MongoLockRepoCustom {

    MongoLock findMongoLockByLockKey(String lockKey);

    /**
     * Deletes only when both key and holder id match, and returns the removed count, which is 0 if
     * another id holds the key.
     */
    Long deleteByLockKeyAndLockId(String lockKey, String lockId);

}
