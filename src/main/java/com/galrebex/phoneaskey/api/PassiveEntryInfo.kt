/*
 * Holds three UUIDs and two byte-array keys; @Keep keeps its names through code shrinking.
 */
package com.galrebex.phoneaskey.api

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class PassiveEntryInfo(
    val pakmUid: UUID,
    val pakmBeaconId: UUID,
    val tcamBeaconId: UUID,
    val pakmHelloKey: ByteArray,
    val longTermAccessKey: ByteArray,
)
