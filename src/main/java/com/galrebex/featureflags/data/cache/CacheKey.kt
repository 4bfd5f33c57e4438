/*
 * Identifies cached configuration at three levels of specificity (build, user, car), each level
 * adding one field to the one before. Keys are serializable so they can be persisted, and previous
 * steps a key back one level, ending at null after a build key.
 */
package com.galrebex.featureflags.data.cache

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
sealed class CacheKey : Comparable<CacheKey> {

    @Keep
    @Serializable
    data class Build(
        val client: String
    ) : CacheKey()

    @Keep
    @Serializable
    data class User(
        val client: String,
        val uuid: String
    ) : CacheKey()

    @Keep
    @Serializable
    data class Car(
        val client: String,
        val uuid: String,
        val vin: String
    ) : CacheKey()

    private val ordinal
        get() = when (this) {
            is Build -> 0
            is User -> 1
            is Car -> 2
        }

    // The next less specific key, or null for a build key.
    internal val previous: CacheKey?
        get() = when (this) {
            is Build -> null
            is User -> Build(client)
            is Car -> User(client = client, uuid = uuid)
        }

    /**
     * Compares by level only: Car > User > Build. Two keys of the same level compare as 0 even
     * when their fields differ, so this ordering is not consistent with equals.
     */
    override operator fun compareTo(other: CacheKey) = ordinal.compareTo(other.ordinal)
}
