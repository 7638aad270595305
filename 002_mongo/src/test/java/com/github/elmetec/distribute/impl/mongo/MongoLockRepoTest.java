/*
 * Runs the Mongo lock repository against an in-memory MongoDB server. One test walks a single lock
 * through insert, rejected duplicate, takeover, lookup and release, with each step depending on
 * the state left by the previous one.
 */
package com.github.elmetec.distribute.impl.mongo;

import static org.junit.jupiter.api.Assertions.*;

import com.github.elmetec.distribute.impl.mongo.dao.MongoLock;
import com.github.elmetec.distribute.impl.mongo.repo.MongoLockRepo;
import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

@SpringBootTest
class MongoLockRepoTest {

    @SpringBootApplication
    static class App {
    }

    @DynamicPropertySource
    static void mongo(DynamicPropertyRegistry registry) {
        // Starts an in-memory server and adds the database name locks to its connection string.
        // The dynamic property is registered before the Spring context connects.
        String uri = new MongoServer(new MemoryBackend()).bindAndGetConnectionString() + "/locks";
        registry.add("spring.data.mongodb.uri", () -> uri);
    }

    @Autowired
    MongoLockRepo repo;

    @Test
    void lockLifecycle() {
        LocalDateTime expire = LocalDateTime.of(2030, 1, 1, 0, 0);
        repo.insert(new MongoLock("job", "a", expire));
        // A second insert for the same key must throw DuplicateKeyException, so at most one lock
        // document exists per key.
        assertThrows(DuplicateKeyException.class, () -> repo.insert(new MongoLock("job", "x", expire)));

        // Id x is not the current holder, so nothing matches, null comes back and the stored lock
        // stays unchanged.
        assertNull(repo.findAndModify("job", "x", "b", expire));
        // Id a matches, and the pre-update document is returned, so it still shows a. The stored
        // lock now holds b and expires one day later.
        assertEquals("a", repo.findAndModify("job", "a", "b", expire.plusDays(1)).getLockId());
        assertEquals(new MongoLock("job", "b", expire.plusDays(1)), repo.findMongoLockByLockKey("job"));

        // Release also checks the holder id. The stale id a deletes 0 documents, while b deletes
        // 1, after which the key is gone.
        assertEquals(0L, repo.deleteByLockKeyAndLockId("job", "a"));
        assertEquals(1L, repo.deleteByLockKeyAndLockId("job", "b"));
        assertNull(repo.findMongoLockByLockKey("job"));
    }

}
