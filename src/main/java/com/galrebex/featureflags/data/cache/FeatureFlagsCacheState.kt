package com.galrebex.featureflags.data.cache

import kotlinx.serialization.Serializable

/**
 * Which layer of feature flags is cached. The layers are ordered
 * [Empty] < [BuildFeatureFlagsCached] < [UserFeatureFlagsCached] < [CarFeatureFlagsCached].
 */
@Serializable
sealed interface FeatureFlagsCacheState {

    /** Returns the state one layer below this one; [Empty] stays [Empty]. */
    fun normalize(): FeatureFlagsCacheState =
        when (this) {
            is Empty -> Empty
            is BuildFeatureFlagsCached -> Empty
            is UserFeatureFlagsCached -> BuildFeatureFlagsCached
            is CarFeatureFlagsCached -> UserFeatureFlagsCached
        }

    /**
     * Negative, zero or positive as this layer is below, equal to or above [other]. The vin is
     * ignored, so two car states always compare as 0.
     */
    fun compareStates(other: FeatureFlagsCacheState): Int =
        ordinalOf(this) compareTo ordinalOf(other)

    /**
     * These ranks define the layer order. A new subtype needs its own rank here, and the
     * exhaustive when enforces that.
     */
    private fun ordinalOf(state: FeatureFlagsCacheState): Int =
        when (state) {
            is Empty -> 0
            is BuildFeatureFlagsCached -> 1
            is UserFeatureFlagsCached -> 2
            is CarFeatureFlagsCached -> 3
        }

    /**
     * The feature flags built into the app are cached.
     */
    @Serializable
    object BuildFeatureFlagsCached : FeatureFlagsCacheState

    /**
     * The feature flags of the car with the given [vin] are cached.
     */
    @Serializable
    data class CarFeatureFlagsCached(val vin: String) : FeatureFlagsCacheState

    /**
     * Nothing is cached.
     */
    @Serializable
    object Empty : FeatureFlagsCacheState

    /**
     * The user feature flags are cached.
     */
    @Serializable
    object UserFeatureFlagsCached : FeatureFlagsCacheState
}
