/*
 * Wraps a FlagState as a StateCheck that returns the helper's visible flag, read each time the
 * check runs.
 */
package navigation.bridge

import servicebooking.featuregate.StateCheck
import subscriptions.helpers.FlagState

fun StateCheck.Companion.asAvailableCondition(navigationHelper: FlagState): StateCheck =
    StateCheck { navigationHelper.isNavigationAvailable() }

private fun FlagState.isNavigationAvailable(): Boolean =
    this.visible
