/*
 * Maps one lock to a document in the MongoLock collection: the locked key, the current holder's id
 * and when the hold lapses.
 */
package com.github.elmetec.distribute.impl.mongo.dao;

import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.ToString;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document("MongoLock")
@Data
@ToString
@AllArgsConstructor
public class MongoLock {

    private static final Logger log = LoggerFactory.getLogger(MongoLock.class);

    public MongoLock() {

    }

    /**
     * Once this unique index exists, each key can have at most one lock document, and a duplicate
     * insert is rejected.
     */
    @Indexed(unique = true)
    @Field(name = "lock_key")
    private String lockKey;

    @Field(name = "lock_id")
    private String lockId;

    @Field(name = "expire_time")
    private LocalDateTime expireTime;

}
