/*
 * Drives the screen where a co-driver removes a car. On start it loads the car (then its rear
 * image) and the digital-key support flag, and each user action is tracked in analytics before it
 * acts. Removal unselects the car if it is the selected one and deletes the linked account. On
 * success it polls until the car can no longer be loaded; on failure it reselects the car and
 * shows the error. The car, the last error and the closeRequested flag are shared state, and the
 * flag later decides whether closing restarts the app, opens the connected cars list or just
 * closes.
 */
package com.galrebex.car.garage.ui.codriverremovecar

import vehicle2.SuspendableAction as RestartApplicationUseCase
import vehicle2.VehicleFeatureCheck as SupportsDigitalKeyUseCase
import app.session.VehicleRemover as SelectAppModeByIdUseCase
import app.session.SuspendUnitAction as UnselectAppModeUseCase
import com.galrebex.car.assets.domain.entity.ZalveDorGarage
import com.galrebex.car.garage.domain.carmanagement.DeleteCurrentUserLinkedAccountUseCase
import com.galrebex.car.garage.domain.garage.GetManageableCarUseCase
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.car.garage.domain.garage.RefreshManageableCarsUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CodriverRemoveCarViewOrchestratorImpl(
    private val presentable: CodriverRemoveCarContract.ViewActions,
    private val navigation: CodriverRemoveCarNavigation,
    private val analytics: CodriverRemoveCarAnalytics,
    private val vin: Vin,
    private val getManageableCarUseCase: GetManageableCarUseCase,
    private val deleteCurrentUserLinkedAccountUseCase: DeleteCurrentUserLinkedAccountUseCase,
    private val unselectAppModeUseCase: UnselectAppModeUseCase,
    private val selectAppModeByIdUseCase: SelectAppModeByIdUseCase,
    private val getZalveDorGarageUseCase: suspend (String, String) -> Result<ZalveDorGarage>,
    private val restartApplicationUseCase: RestartApplicationUseCase,
    private val refreshManageableCarsUseCase: RefreshManageableCarsUseCase,
    private val supportsDigitalKeyUseCase: SupportsDigitalKeyUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
),
    CodriverRemoveCarViewOrchestrator {

    /**
     * Set only when the initial load succeeds; every click handler and removeCar read it, so they
     * depend on that load having completed first.
     */
    private lateinit var car: ManageableCar
    /**
     * Holds the last removal failure; written by handleRemoveError and read only by onRetryClick,
     * which is reached after a failure.
     */
    private lateinit var error: Throwable
    /**
     * Becomes true only after a confirmed removal; closeScreen uses it to choose between plain
     * closing and leaving the removed car behind.
     */
    private var closeRequested = false

    override fun onRemoveClick() {
        analytics.trackRemoveTap(car)
        removeCar()
    }

    override fun onCloseClick() {
        analytics.trackCloseRemove(car)
        navigation.close()
    }

    override fun onRetryClick() {
        analytics.trackRetryTap(car, error)
        removeCar()
    }

    override fun onDoneClick() {
        analytics.trackDoneTap(car)
        closeScreen()
    }

    override fun onCloseFailureClick() {
        analytics.trackCloseFailure(car)
        navigation.close()
    }

    override fun onCarImageLoadFailed(error: Throwable) {
        // Only tracked; no error screen is shown.
        analytics.trackImageLoadFailed(car, error)
    }

    /**
     * Returns true so the back press counts as handled, and routes it through closeScreen so going
     * back after a removal behaves like Done.
     */
    override fun onBackPressed() = true.also { closeScreen() }

    override fun onStart() {
        super.onStart()
        fetchCar()
        fetchSupportsDigitalKey()
    }

    private fun fetchCar() = launchUnit {
        getManageableCarUseCase(vin.value).onSuccess { car ->
            analytics.trackRemoveCar(car)
            presentable.onCarLoaded(car)
            // The image request runs in its own launch so the car assignment below does not wait
            // for it; an image lookup failure is silently dropped.
            launchUnit {
                getZalveDorGarageUseCase(vin.value, car.market.orEmpty())
                    .onSuccess {
                        presentable.onCarImageUrlLoaded(it.carRearUrl)
                    }
            }
            this@CodriverRemoveCarViewOrchestratorImpl.car = car
        }
    }

    private fun fetchSupportsDigitalKey() = launchUnit {
        // Only a successful check reaches the view; on failure the view is never told about
        // account linking support.
        supportsDigitalKeyUseCase.checkVinFeature(vin)
            .onSuccess(presentable::onSupportsAccountLinkingChanged)
    }

    private fun removeCar() = launchUnit {
        analytics.trackRemoveLoading(car)
        presentable.onLoading()
        // The selected car is unselected before deletion and reselected by id on failure, so the
        // app mode is restored if removal fails.
        if (car.isSelected) {
            unselectAppModeUseCase()
        }
        // onCarRemoved runs only after ensureCarIsRemoved returns, once the car no longer loads;
        // if the car still loads on two checks, success shows after about 2000 ms.
        deleteCurrentUserLinkedAccountUseCase(vin.value)
            .onSuccess { ensureCarIsRemoved(); onCarRemoved() }
            .onFailure { exception ->
                if (car.isSelected) {
                    selectAppModeByIdUseCase(car.id)
                }
                handleRemoveError(exception)
            }
    }

    // Keeps refreshing until the car can no longer be loaded.
    private suspend fun ensureCarIsRemoved(): Unit =
        getManageableCarUseCase(vin.value).fold(
            onSuccess = {
                delay(REMOVE_CAR_VERIFICATION_TIME_TO_WAIT)
                refreshManageableCarsUseCase()
                ensureCarIsRemoved()
            },
            onFailure = {
                // At this point we don't care why getManageableCarUseCase failed.
                // What matters is that the car is not there anymore.
            },
        )

    private fun onCarRemoved() {
        closeRequested = true
        analytics.trackRemoveSuccess(car)
        presentable.onSuccess()
    }

    private fun closeScreen() {
        if (closeRequested) {
            // car is the snapshot loaded before removal, so isSelected still tells whether the
            // removed car was the selected one.
            if (car.isSelected) {
                // Removing the selected car restarts the application.
                launchUnit { restartApplicationUseCase() }
            } else {
                navigation.navigateToConnectedCars()
            }
        } else {
            navigation.close()
        }
    }

    private fun handleRemoveError(error: Throwable) {
        this.error = error
        analytics.trackRemoveFailed(car, error)
        presentable.onError()
    }

    companion object {
        /**
         * Pause in milliseconds before each refresh in ensureCarIsRemoved, so every recheck
         * happens one second after the previous one.
         */
        private const val REMOVE_CAR_VERIFICATION_TIME_TO_WAIT = 1000L
    }
}
