/*
 * Drives the remove-car confirmation screen: on start it looks up the manageable car for the VIN,
 * shows its details, then loads its rear image for the car's market in a separate launch. A remove
 * tap asks for biometric authentication when the device is secured, or shows a sheet otherwise,
 * and only a successful authentication shows loading and ends ownership. Ending ownership
 * unselects a selected car first; on success it picks a result screen from the factory reset type
 * and status, and on failure it re-selects the car and shows failure. backEnabled blocks closing
 * by back press while the request runs, and manageableCar is the shared state most handlers read.
 */
package com.galrebex.car.garage.ui.endownership.removecarconfirm

import app.session.SuspendUnitAction
import app.session.VehicleRemover
import com.galrebex.car.assets.domain.entity.ZalveDorGarage
import com.galrebex.car.garage.domain.carmanagement.model.C3CallResult
import com.galrebex.car.garage.domain.carmanagement.model.FactoryResetStatus
import com.galrebex.car.garage.domain.garage.GetManageableCarUseCase
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.car.garage.domain.garage.RefreshManageableCarsUseCase
import com.galrebex.car.information.domain.entity.FactoryResetType
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import ownership.EndOwnershipResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import security.SecurityState
import security.SecurityStateProvider

class RemoveCarConfirmViewOrchestratorImpl(
    private val presentable: RemoveCarConfirmContract.RemoveCarConfirmActions,
    private val navigation: RemoveCarConfirmNavigator,
    private val analytics: RemoveCarConfirmAnalytics,
    private val vin: String,
    private val getManageableCarUseCase: GetManageableCarUseCase,
    private val getZalveDorGarageUseCase: suspend (
        vin: String,
        market: String,
    ) -> Result<ZalveDorGarage>,
    private val endOwnershipUseCase: suspend (vin: String) -> Result<EndOwnershipResult>,
    private val unselectAppModeUseCase: SuspendUnitAction,
    private val selectAppModeByIdUseCase: VehicleRemover,
    private val deviceSecurityChecker: SecurityStateProvider,
    private val refreshManageableCarsUseCase: RefreshManageableCarsUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope
),
    RemoveCarConfirmView2 {

    /**
     * Assigned only when the lookup in setupCar succeeds. onRemoveClicked and onCloseClicked check
     * it first; the other handlers are reached only after a remove tap or a loaded image.
     */
    lateinit var manageableCar: ManageableCar
    /**
     * Cleared when the end-ownership request starts and set again only on failure, so after a
     * success back presses keep being swallowed.
     */
    private var backEnabled = true

    /**
     * If the lookup fails nothing is shown and manageableCar stays unassigned, which makes
     * onRemoveClicked ignore taps.
     */
    private fun setupCar() = launchUnit {
        getManageableCarUseCase(vin).onSuccess { manageableCar ->
            this@RemoveCarConfirmViewOrchestratorImpl.manageableCar = manageableCar
            analytics.trackRemoveConfirmShown(manageableCar)
            presentable.showCarDetails(manageableCar)
            // The image loads in its own launch so the details appear without waiting for it; a
            // null market is passed as an empty string, and an image failure just leaves the
            // screen without an image.
            launchUnit {
                getZalveDorGarageUseCase(vin, manageableCar.market.orEmpty()).onSuccess {
                    presentable.showCarImage(carImageUrl = it.carRearUrl)
                }
            }
        }
    }

    // Polls until the car no longer shows up among the manageable cars.
    private suspend fun ensureCarIsRemoved() {
        if (getManageableCarUseCase(vin).getOrNull() != null) {
            delay(1000)
            refreshManageableCarsUseCase.invoke()
            ensureCarIsRemoved()
        }
    }
    /**
     * Reached only as the success callback of biometric authentication.
     */
    private fun onRemoveConfirmed() {
        presentable.showLoading()
        requestEndOwnership()
    }

    /**
     * Passed as the biometric error callback so an error leaves the screen as it was.
     */
    private fun doNothing() {
    }

    /**
     * Expects manageableCar to be assigned already.
     */
    fun requestEndOwnership() {
        launchUnit {
            backEnabled = false
            // The car is unselected before the request; the failure branch selects it again by id
            // to restore the app mode.
            if (manageableCar.isSelected) unselectAppModeUseCase.invoke()
            endOwnershipUseCase(vin).onSuccess { result ->
                analytics.trackOwnershipEnded(manageableCar = manageableCar)
                // The C3 outcome is tracked only for cars without account linking.
                if(!manageableCar.isAccountLinking){
                    when (result.c3CallResult) {
                        C3CallResult.SUCCESS -> analytics.trackOwnershipEndedC3(manageableCar = manageableCar)
                        else -> analytics.trackEndOwnershipFailedC3(manageableCar = manageableCar)
                    }
                }
                analytics.trackRemoveSuccess(
                    factoryResetStatus = result.factoryResetStatus,
                    manageableCar = manageableCar
                )
                // For these two Sensus reset types success is shown whatever the reset status,
                // e.g. SCHEDULED with FACTORY_RESET_MCA_SENSUS still shows success.
                if (manageableCar.factoryResetType == FactoryResetType.FACTORY_RESET_SPA_CMA_SENSUS ||
                    manageableCar.factoryResetType == FactoryResetType.FACTORY_RESET_MCA_SENSUS
                ) {
                    presentable.showSuccess()
                } else {
                    // Each of the three statuses leads to its own screen.
                    when (result.factoryResetStatus) {
                        FactoryResetStatus.NOT_SUPPORTED -> presentable.showResetNotSupported()
                        FactoryResetStatus.SCHEDULED -> presentable.showResetScheduled()
                        FactoryResetStatus.STARTED -> presentable.showSuccess()
                    }
                }
            }.onFailure {
                // Re-enabling back lets the user leave the failure screen.
                backEnabled = true
                analytics.trackEndOwnershipFailed(manageableCar = manageableCar)
                analytics.trackRemoveFailure(manageableCar = manageableCar)
                if (manageableCar.isSelected) {
                    selectAppModeByIdUseCase.invoke(manageableCar.id)
                }
                presentable.showFailure()
            }
        }
    }

    override fun onFactoryResetGuideClickedOnFailureScreen() {
        analytics.trackFactoryResetGuideFailed(manageableCar = manageableCar)
        navigation.navigateToFactoryResetGuide(manageableCar = manageableCar)
    }

    override fun onRemoveCancelled() {
        presentable.setSheetVisible(false)
    }

    override fun onActivateScreenLockClicked() {
        presentable.setSheetVisible(false)
        navigation.openBiometricSettings()
    }

    override fun onFactoryResetGuideClicked(factoryResetStatus: FactoryResetStatus) {
        analytics.trackFactoryResetGuideTapped(
            factoryResetStatus = factoryResetStatus,
            manageableCar = manageableCar,
        )
        navigation.navigateToFactoryResetGuide(manageableCar = manageableCar)
    }

    override fun onRetryLaterClicked() {
        analytics.trackRetryLater(manageableCar = manageableCar)
        // Retry later returns to the remove-car screen for the same VIN.
        navigation.navigateToRemoveCar(vin = vin)
    }

    override fun onCarImageLoadFailed(error: Throwable) {
        analytics.trackCarImageLoadFailed(manageableCar = manageableCar, error = error)
    }

    override fun onDoneClicked(factoryResetStatus: FactoryResetStatus) {
        launchUnit {
            analytics.trackDoneTapped(
                factoryResetStatus = factoryResetStatus,
                manageableCar = manageableCar,
            )

            // The app restart is requested only when the removed car was the selected one.
            navigation.navigateToTellUsWhyYouLeaving(
                shouldRestartTheApp = manageableCar.isSelected,
                carType = manageableCar.legacyCarTypeValue,
                supportsAccountLinking = manageableCar.supportsAccountLinking,
            )
        }
    }

    override fun onRemoveClicked() {
        if (!::manageableCar.isInitialized) return
        analytics.trackRemoveTapped(manageableCar = manageableCar)

        // Only a Secured device can reach removal from here; any other state shows the sheet and
        // does not call onRemoveConfirmed.
        when (deviceSecurityChecker.invoke()) {
            SecurityState.Secured -> navigation.authenticateWithBiometrics(
                onSucceeded = ::onRemoveConfirmed,
                onError = ::doNothing,
            )
            else -> {
                presentable.setSheetVisible(true)
            }
        }
    }

    /**
     * The press is always reported as handled, so while backEnabled is false it is swallowed
     * rather than passed on.
     */
    override fun onBackPressed(): Boolean {
        if (backEnabled) {
            navigation.close()
        }
        return true
    }

    override fun onCloseClicked() {
        // Analytics needs the car, but closing works even when the lookup never succeeded.
        if (::manageableCar.isInitialized) analytics.trackCloseTapped(manageableCar = manageableCar)
        navigation.navigateToRemoveCar(vin = vin)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the screen reloads the car and its image.
        setupCar()
    }

    companion object
}
