/*
 * Takes over a lock as one atomic compare-and-set in MongoDB. It matches the document by lock key
 * together with the lock id it currently holds, then replaces that id and the expiry time in the
 * same call.
 */
package com.github.elmetec.distribute.impl.mongo.repo;

import com.github.elmetec.distribute.impl.mongo.dao.MongoLock;

import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;

@AllArgsConstructor
public class MongoLockRepoCustomImpl implements MongoLockRepoCustom {

    private final MongoTemplate mongoTemplate;

    @Override
    public MongoLock findAndModify(String lockKey, String oldLockId, String newLockId, LocalDateTime expireTime) {
        // With no options given, findAndModify returns the document as it was before the update.
        // It returns null when no document has this key with oldLockId, so callers can tell a
        // failed takeover from a successful one.
        return mongoTemplate.findAndModify(new Query(Criteria.where("lockKey").is(lockKey).and("lockId").is(oldLockId)),
                new Update().set("lockId", newLockId).set("expireTime", expireTime), MongoLock.class);
    }

}
