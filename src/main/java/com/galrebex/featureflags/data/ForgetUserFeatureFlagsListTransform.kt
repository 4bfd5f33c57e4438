/*
 * Whatever list it receives, it yields an empty list.
 */
package com.galrebex.featureflags.data

internal class ForgetUserFeatureFlagsListTransform {
    suspend operator fun invoke(
        value: List<FeatureFlagDto>
    ) = emptyList<FeatureFlagDto>()
}
