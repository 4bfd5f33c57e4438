/*
 * Discards the given flags and always returns an empty list.
 */
package com.galrebex.featureflags.data

internal class ForgetAllCarsFeatureFlagsTransform {
    suspend operator fun invoke(
        value: List<FeatureFlagDto>
    ) = emptyList<FeatureFlagDto>()
}
