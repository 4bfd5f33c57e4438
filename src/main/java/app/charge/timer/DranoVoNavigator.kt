package app.charge.timer

import Uo.NavigationController
import com.galrebex.car.charge.braderel.domain.model.TimerType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.braderel.CreateDranoVo
import com.galrebex.navigation.destinations.car.charge.braderel.EditDranoVo
import com.galrebex.navigation.destinations.car.charge.braderel.EditDranoVoViewDestination

class DranoVoNavigator(
    private val navigation: NavigationController
) {
    /**
     * Opens the edit screen in create mode for a global timer (no location), so the screen starts empty.
     * The timer type always comes from defaultTimerType.
     */
    fun createTimer(vin: Vin) {

           navigation.navigateTo(
                EditDranoVoViewDestination(
                    CreateDranoVo(
                        vin = vin,
                        timerType = defaultTimerType,
                        locationId = null,
                    )
                )
            )
    }
    /**
     * Passes neither a location nor a timer id, so the edit screen receives only the VIN and the
     * timer type.
     */
    fun editTimer(vin: Vin) {

            navigation.navigateTo(
                EditDranoVoViewDestination(
                    EditDranoVo(
                        vin = vin,
                        timerType = defaultTimerType,
                        locationId = null,
                        timerId = null,
                    ),
                ),
            )

    }
    companion object {
        /**
         * Shared by createTimer and editTimer, so changing it affects both paths.
         */
        private val defaultTimerType = TimerType.GLOBAL
    }
}
