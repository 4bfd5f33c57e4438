/*
 * Turns requests to create or edit a location-based charge timer into navigation to the same
 * edit-timer destination. The destination wraps either a create payload or an edit payload. Both
 * paths take the timer type from the companion default, so every screen opened from here is
 * location-based.
 */
package app.dranovo.navigation

import Uo.NavigationController
import com.galrebex.car.charge.braderel.domain.model.TimerType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.braderel.CreateDranoVo
import com.galrebex.navigation.destinations.car.charge.braderel.EditDranoVo
import com.galrebex.navigation.destinations.car.charge.braderel.EditDranoVoViewDestination

internal class DranoVoNavigator(
    private val navigation: NavigationController,
) {

    /**
     * Creation sends no timerId; showEditDranoVo adds the id of the timer being edited.
     */
    fun showCreateDranoVo(vin: Vin, locationId: String) {
        navigation.navigateTo(
            EditDranoVoViewDestination(CreateDranoVo(vin = vin, timerType = DEFAULT_TIMER_TYPE, locationId = locationId))
        )
    }

    fun showEditDranoVo(vin: Vin, locationId: String, timerId: String) {
        navigation.navigateTo(
            EditDranoVoViewDestination(EditDranoVo(vin = vin, timerType = DEFAULT_TIMER_TYPE, locationId = locationId, timerId = timerId))
        )
    }

    companion object Defaults {
        /**
         * Shared by both navigation methods, so changing it changes the timer type of every create
         * and edit request sent from this class.
         */
        private val DEFAULT_TIMER_TYPE = TimerType.LOCATION_BASED
    }
}
