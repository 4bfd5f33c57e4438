/*
 * Builds the feature-flag defaults by wrapping the given configuration checker in
 * AndroidFeatureFlags.
 */
package app.featureflags13

import com.galrebex.featureflags.domain.HasConfigurationChecker

fun FeatureFlagDefaults.Default.createFeatureFlagsModule(
    isAndroidModularisation: HasConfigurationChecker,
): FeatureFlagDefaults {
    return AndroidFeatureFlags(isAndroidModularisation)
}
