/*
 * Decides which screen the app lands on when it restarts. When the configuration check passes, it
 * simply navigates to the main tab destination; otherwise it reads the current app mode and
 * branches on it. Guest mode decides from how many manageable cars there are, while car and order
 * modes check whether their own id is still in that list. Each path ends in a single screen
 * change, and every activity start runs on the main dispatcher.
 */
package se.evtanor.vcc.ui.dependencies.garage

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import car.mode.AppMode
import car.mode.CarMode
import car.mode.GuestMode
import car.mode.OrderMode
import com.galrebex.car.garage.domain.garage.FetchManageableCarsUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.navigation.destinations.tabs.MainTabDestination
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import Uo.NavigationController
import vehicle2.SuspendableAction
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import se.evtanor.vcc.ui.activities.standalone.StandAloneActivity
import app.session.AppModeFlowSupplier
import app.session.VehicleRemover

class RestartApplicationUseCaseImpl(
    private val navigation: NavigationController,
    private val activity: AppCompatActivity,
    private val selectAppModeByIdUseCase: VehicleRemover,
    private val getAppMode: AppModeFlowSupplier,
    private val fetchManageableCarsUseCase: FetchManageableCarsUseCase,
    private val supportsComposeNavigation: HasConfigurationChecker,
    private val mainDispatcher: CoroutineDispatcher
) : SuspendableAction {

    private suspend fun handleNoCarState() {
        // A failed fetch becomes an empty list, so errors lead to the role selection screen rather
        // than an exception.
        val cars = fetchManageableCarsUseCase(withEX30 = false).getOrNull().orEmpty()

        when {
            cars.isEmpty() -> {
                openSelectRoleScreen()
            }
            cars.size == 1 -> {
                val car = cars.single()
                // Only a single car that is neither isHuanfu nor incompletely paired is selected
                // automatically; otherwise the user still picks it from the vehicle list.
                if (!car.isHuanfu && !car.isIncompletePairing) {
                    selectAppModeByIdUseCase(car.id)
                    openHomeScreen()
                } else {
                    openSelectVehicleScreen()
                }
            }
            else -> {
                openSelectVehicleScreen()
            }
        }
    }

    private suspend fun openHomeScreen() {
        withContext(mainDispatcher) {
            activity.finish()
            val intent = Intent(activity, BottomTabsActivity::class.java)
            // Clearing the task leaves the tab activity as the only activity in the back stack.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            intent
        }
    }

    private suspend fun openSelectRoleScreen() = withContext(mainDispatcher) {
        activity.startActivity(StandAloneActivity.selectRoleIntent(activity))
    }

    private suspend fun openSelectVehicleScreen() = withContext(mainDispatcher) {
        activity.startActivity(StandAloneActivity.selectVehicleIntent(activity))
    }

    private suspend fun handleSelectedCar(id: String) {
        val cars = fetchManageableCarsUseCase(withEX30 = false).getOrNull().orEmpty()
        // If the mode's id is not in the list, including when the fetch fails, car is null and the
        // vehicle selection screen opens.
        val car = cars.firstOrNull { it.id == id }

        when {
            car != null && !car.isIncompletePairing -> {
                openHomeScreen()
            }
            else -> {
                openSelectVehicleScreen()
            }
        }
    }

    override suspend fun invoke() {
        if (supportsComposeNavigation()) {
            navigation.navigateTo(MainTabDestination)
        } else {
            val mode: AppMode = getAppMode().value
            when (mode) {
                GuestMode -> handleNoCarState()
                is CarMode -> handleSelectedCar(mode.id)
                is OrderMode -> handleSelectedCar(mode.id)
            }
        }
    }
}
