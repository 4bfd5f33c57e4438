package com.galrebex.auth.data

import java.time.Instant
import java.util.concurrent.TimeUnit

/**
 * Treats the data as expired ten seconds before its actual expiry.
 */
internal fun AuthenticationData.isExpired() =
    Instant.ofEpochMilli(
        expiryStartTimeStampInMillis +
            TimeUnit.SECONDS.toMillis(
                expiryIntervalInSeconds
                    - 10L
            )
    ).isBefore(Instant.now())
