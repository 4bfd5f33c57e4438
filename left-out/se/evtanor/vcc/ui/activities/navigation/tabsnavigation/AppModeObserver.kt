/*
 * Reacts to car-list events by passing a SelectedCarRemoved event's vin to the activity's
 * onCurrentCarRemoved; any other CarListEvent is ignored.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

import selectedcar.CarListEvent
import selectedcar.SelectedCarRemoved

internal class AppModeObserver(
    private val activity: BottomTabsActivity,
) : suspend (CarListEvent) -> Unit {
    override suspend fun invoke(event: CarListEvent) {
        when (event) {
            is SelectedCarRemoved -> activity.onCurrentCarRemoved(
                currentVin = event.vin,
            )

            else -> Unit
        }
    }
}
