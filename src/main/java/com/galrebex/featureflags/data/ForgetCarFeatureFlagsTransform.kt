/*
 * Ignores its input flag list and returns an empty list.
 */
package com.galrebex.featureflags.data

internal class ForgetCarFeatureFlagsTransform {
    suspend operator fun invoke(
        value: List<FeatureFlagDto>
    ) = emptyList<FeatureFlagDto>()
}
