/*
 * Starts a Spring Boot test context from the nested application class and checks that a
 * JpaDistributeConfiguration bean is built and injected.
 */
package com.github.elmetec.distribute.impl.jpa;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class JpaDistributeConfigurationTest {

    /**
     * This empty application class gives the test its configuration root, so component scanning
     * starts from this package.
     */
    @SpringBootApplication
    static class App {
    }

    @Autowired
    JpaDistributeConfiguration configuration;

    @Test
    void contextHoldsConfiguration() {
        assertNotNull(configuration);
    }

}
