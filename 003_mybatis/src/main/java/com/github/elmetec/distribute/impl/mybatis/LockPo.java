/*
 * Holds a lock's key, id and expiry time, with Lombok-generated accessors and equality.
 */
package com.github.elmetec.distribute.impl.mybatis;

import lombok.Data;

import java.time.LocalDateTime;

@Data
public class LockPo {

    private String lockKey;

    private String lockId;

    private LocalDateTime expireTime;

}
