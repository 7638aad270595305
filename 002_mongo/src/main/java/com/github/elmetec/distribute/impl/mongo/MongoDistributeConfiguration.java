/*
 * Spring configuration that turns on Mongo repository scanning for the repo package, so the lock
 * repository interfaces get implementations.
 */
package com.github.elmetec.distribute.impl.mongo;

import org.springframework.context.annotation.Configuration;
import org.springframework.data.mongodb.repository.config.EnableMongoRepositories;

@Configuration
@EnableMongoRepositories(basePackages = {"com.github.elmetec.distribute.impl.mongo.repo"})
public class MongoDistributeConfiguration {

}
