/*
 * Converts a Timestamp's seconds and nanos into a java.time Instant.
 */
package com.galrebex.conncar.digitaltwin.proto.entities.common

import java.time.Instant

fun Timestamp.asInstant(): Instant =
    Instant.ofEpochSecond(seconds, nanos.toLong())
