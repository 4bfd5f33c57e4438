/*
 * Routes home-screen widget events to car actions after checking sign-in and car availability.
 * Each tap or button handler launches a coroutine on the injected scope. That coroutine first
 * checks authentication and shows a login prompt in the widget if it fails, then reads the
 * widget's VIN and observes that car's availability. When the car is available, a string tag set
 * by the handler picks the use case to call; otherwise the presenter shows why the car is
 * unavailable. Removal deletes the widget's data, and a refresh request goes straight to login.
 */
package com.galrebex.solvelor.ui.widget.base

import car.availability.UnavailableState
import com.galrebex.auth.domain.usecase.SuspendBooleanSource
import com.galrebex.car.availability.domain.entity.UnavailableReason
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Use cases arrive as plain functions, so each action is a single call with the widget id;
 * deletion and VIN lookup are the suspending ones.
 */
class SolveLorWidgetOrchestratorImpl(
    private val deleteWidgetUseCase: suspend (String) -> Unit,
    private val getIsAuthenticatedUseCase: SuspendBooleanSource,
    private val getCarAvailabilityStatusUseCase: (String) -> StateFlow<UnavailableState?>,
    private val getVinForWidgetUseCase: suspend (String) -> Flow<String?>,
    private val getClimateStatusServiceUseCase: (String) -> Unit,
    private val getLockStatusUseCase: (String) -> Unit,
    private val startClimateServiceUseCase: (String) -> Unit,
    private val stopClimateServiceUseCase: (String) -> Unit,
    private val startLockUseCase: (String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val widgetPresenter: WidgetPresenter,
    private val widgetNavigation: WidgetNavigation,
    private val isKeyguardSecure: () -> Boolean,
) : BaseOrchestrator(coroutineScope),
    SolveLorWidgetOrchestrator {
    override fun onWidgetRemoved(widgetId: String) {
        // The handler returns before deletion finishes, because the work runs in a launched
        // coroutine.
        coroutineScope.launch { deleteWidgetUseCase(widgetId) }
    }

    override fun onWidgetTapped(widgetId: String) {
        coroutineScope.launch {
            // The tag must match a branch in dispatchAction exactly; an unmatched tag passes every
            // check and then does nothing.
            checkUserCarAvailability(widgetId, "get_widget_status")
        }
    }

    override fun onUnlockClicked(widgetId: String) {
        coroutineScope.launch {
            checkUserCarAvailability(widgetId, "unlock_action")
        }
    }

    override fun onClimateStartClicked(widgetId: String) {
        coroutineScope.launch {
            checkUserCarAvailability(widgetId, "climate_on")
        }
    }

    override fun onClimateStopClicked(widgetId: String) {
        coroutineScope.launch {
            checkUserCarAvailability(widgetId, "climate_off")
        }
    }

    override fun onLockClicked(widgetId: String) {
        coroutineScope.launch {
            checkUserCarAvailability(widgetId, "lock_action")
        }
    }

    /**
     * Refresh skips the authentication and availability checks entirely.
     */
    override fun onRefreshRequested() {
        widgetNavigation.navigateToLogin()
    }

    private suspend fun checkUserCarAvailability(
        widgetId: String,
        widgetAction: String,
    ) {
        // When this is false, userIsLoggedIn has already shown the login prompt, so nothing more
        // is done here.
        if (userIsLoggedIn(widgetId)) {
            checkCarAvailable(widgetId, widgetAction)
        }
    }

    /**
     * Only the first emitted value is taken and collection then stops, so later VIN changes are
     * not seen by this call.
     */
    private suspend fun getVin(widgetId: String): String? = getVinForWidgetUseCase(widgetId).first()

    private suspend fun checkCarAvailable(
        widgetId: String,
        widgetAction: String,
    ) {
        // A null VIN ends the action silently, with no message shown in the widget.
        getVin(widgetId)?.let { vin ->
            getCarAvailabilityStatusUseCase(vin).observe { unavailableState ->
                when (unavailableState) {
                    // Only Available runs the action. A null state, such as no status yet, falls
                    // to the else branch and is shown as Unknown.
                    UnavailableState.Available -> dispatchAction(widgetId, widgetAction)

                    is UnavailableState.Unavailable -> {
                        // The widget id must be a decimal integer string, because toInt throws
                        // otherwise.
                        widgetPresenter.showUnavailableCar(widgetId.toInt(), unavailableState.reason)
                    }

                    else -> widgetPresenter.showUnavailableCar(
                        widgetId.toInt(),
                        UnavailableReason.Unknown,
                    )
                }
            }
        }
    }

    private suspend fun userIsLoggedIn(widgetId: String): Boolean {
        // The flag is returned unchanged; showing login is only a side effect for the false case.
        return getIsAuthenticatedUseCase().also { isAuthenticated ->
            if (!isAuthenticated) {
                widgetPresenter.showLogin(widgetId.toInt())
            }
        }
    }

    private fun dispatchAction(
        widgetId: String,
        widgetAction: String,
    ) {
        when (widgetAction) {
            "unlock_action" -> navigateToUnlock(widgetId)
            "get_widget_status" -> requestWidgetStatus(widgetId)
            "climate_on" -> startClimate(widgetId)
            "climate_off" -> stopClimate(widgetId)
            "lock_action" -> lockCar(widgetId)
        }
    }

    // Unlocking is only offered when the device has a secure lock screen.
    private fun navigateToUnlock(widgetId: String) {
        if (isKeyguardSecure.invoke()) {
            widgetNavigation.navigateToUnlock(widgetId)
        } else {
            // No widget id is passed, so the dialog is the same whichever widget was tapped.
            widgetNavigation.showScreenLockDialog()
        }
    }

    private fun requestWidgetStatus(widgetId: String) {
        // Lock status is requested before climate status; neither call returns a result here.
        getLockStatusUseCase(widgetId)
        getClimateStatusServiceUseCase(widgetId)
    }

    private fun lockCar(widgetId: String) {
        startLockUseCase(widgetId)
    }

    private fun startClimate(widgetId: String) {
        startClimateServiceUseCase(widgetId)
    }

    private fun stopClimate(widgetId: String) {
        stopClimateServiceUseCase(widgetId)
    }
}
