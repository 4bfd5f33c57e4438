/*
 * Wraps a FlagState as a FeatureEnabledCheck. The check reads the helper's enabled flag each time
 * it runs, not once when it is made.
 */
package navigation.bridge

import servicebooking.featuregate.FeatureEnabledCheck
import subscriptions.helpers.FlagState

fun FeatureEnabledCheck.Companion.asEnabledCondition(
    navigationHelper: FlagState,
): FeatureEnabledCheck =
    FeatureEnabledCheck { navigationHelper.isNavigationEnabled() }

private fun FlagState.isNavigationEnabled(): Boolean =
    this.enabled
