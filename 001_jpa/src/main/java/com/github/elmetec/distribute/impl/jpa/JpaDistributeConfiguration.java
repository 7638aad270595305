/*
 * Enables Spring Data JPA repositories and JPA entity scanning, limited to the repo and domain
 * subpackages of this package.
 */
package com.github.elmetec.distribute.impl.jpa;

import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

/**
 * The class body stays empty because the annotations do all the setup once Spring loads this
 * configuration.
 */
@Configuration
@EnableJpaRepositories("com.github.elmetec.distribute.impl.jpa.repo")
@EntityScan("com.github.elmetec.distribute.impl.jpa.domain")
public class JpaDistributeConfiguration {

}
