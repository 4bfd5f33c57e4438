/*
 * Wraps a FlagState as a FeatureToggle. Each call writes the Boolean it is given into the helper's
 * visible flag, the flag that asAvailableCondition reads.
 */
package navigation.bridge

import servicebooking.featuregate.FeatureToggle
import subscriptions.helpers.FlagState

fun FeatureToggle.Companion.asVisibilitySetter(navigationHelper: FlagState): FeatureToggle =
    FeatureToggle { setNavigationVisible(navigationHelper, it) }

private fun setNavigationVisible(
    navigationHelper: FlagState,
    isVisible: Boolean,
) {
    navigationHelper.visible = isVisible
}
