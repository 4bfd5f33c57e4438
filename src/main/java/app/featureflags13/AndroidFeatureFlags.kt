package app.featureflags13

import com.galrebex.featureflags.domain.HasConfigurationChecker

/**
 * The feature flag defaults of a build, holding the checker that tells whether the Android
 * modularisation configuration is on.
 */
internal class AndroidFeatureFlags(
    val isAndroidModularisation: HasConfigurationChecker,
) : FeatureFlagDefaults
