/*
 * Drives the garage screen: each start logs a screen event, resets the view, sets the selection
 * mode, then observes the manageable-cars flow and launches a refresh. Every emitted list is split
 * into paired and incomplete-pairing cars, each sorted by subtitle, and handed to presentable.
 * Tapping a car either navigates to it or, in selectCarsMode, applies it through
 * selectAppModeByIdUseCase and refetches the list on failure.
 */
package com.galrebex.car.garage.ui.garagescreen

import app.session.VehicleRemover
import com.galrebex.car.assets.domain.entity.ZalveDorGarage
import com.galrebex.car.garage.domain.garage.GetManageableCarsFlowUseCase
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.car.garage.domain.garage.RefreshManageableCarsUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import garage.subtitleText
import kotlinx.coroutines.CoroutineScope

internal class GarageViewOrchestratorImpl(
    private val presentable: GarageContract.GarageActions,
    private val navigation: GarageScreenNavigator,
    private val analytics: GarageAnalyticsScreen,
    private val getManageableCarsFlowUseCase: GetManageableCarsFlowUseCase,
    private val refreshManageableCarsUseCase: RefreshManageableCarsUseCase,
    private val selectAppModeByIdUseCase: VehicleRemover,
    private val shouldSignOutOnBack: Boolean,
    private val selectCarsMode: Boolean,
    private val supportsEX30AppRedirect: HasConfigurationChecker,
    private val getZalveDorGarageUseCase: suspend (String, String) -> Result<ZalveDorGarage>,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), GarageViewModel {

    private fun fetchConnectedCars() {
        // Async mode is requested only when the EX30 redirect configuration is present and the
        // screen is not selecting a car; with the flag true and selectCarsMode true it is false.
        val async = supportsEX30AppRedirect() && !selectCarsMode
        observe(getManageableCarsFlowUseCase.getManageableCarsFlow(async)) { connectedCars ->
            // No list yet: the screen stays loading.
            connectedCars?.let { onConnectedCarsLoaded(it) }
        }
        // The refresh result is not inspected here; any new data has to reach the screen through
        // the observed flow.
        launchUnit { refreshManageableCarsUseCase() }
    }

    private fun onConnectedCarsLoaded(connectedCars: List<ManageableCar>) {
        // Both lists use isIncompletePairingCar as the test, so each car lands in exactly one of
        // them.
        val pairedCars = connectedCars
            .filterNot { it.isIncompletePairingCar() }
            .sortedBy { it.subtitleText() }
        val incompletePairingCars = connectedCars
            .filter { it.isIncompletePairingCar() }
            .sortedBy { it.subtitleText() }
        presentable.showCars(pairedCars, incompletePairingCars)
        // Incomplete-pairing analytics are tracked only in selection mode.
        if (!selectCarsMode) {
            return
        }
        // This uses the raw isIncompletePairing flag together with isICup, so a car listed as
        // incomplete only because its user is unlinked does not trigger tracking.
        val list = connectedCars.filter { it.isICup && it.isIncompletePairing }
        if (list.isNotEmpty()) {
            analytics.trackIncompletePairing()
        }
    }

    /**
     * Orders use their stored image directly; other cars need both VIN and market, and a failed
     * lookup gives null instead of throwing.
     */
    override suspend fun getCarImageUrl(manageableCar: ManageableCar): String? {
        if (manageableCar.isOrder) {
            return manageableCar.image
        }
        val vin = manageableCar.vin
        val market = manageableCar.market
        if (vin == null || market == null) {
            return null
        }
        return getZalveDorGarageUseCase(vin, market).getOrNull()?.carSideLeftUrl
    }

    override fun onCarSelected(car: ManageableCar) {
        launchUnit {
            if (selectCarsMode) {
                selectCar(car)
            } else {
                navigateToCar(car)
            }
        }
    }

    override fun onAddCarClicked() {
        navigation.navigateToPairCar()
    }

    /**
     * Returning true consumes back after signing out; otherwise the base class decides.
     */
    override fun onBackPressed(): Boolean = when (shouldSignOutOnBack) {
        true -> {
            navigation.signOut()
            true
        }
        false -> super.onBackPressed()
    }

    override fun onStart() {
        super<BaseViewOrchestrator>.onStart()
        if (selectCarsMode) {
            analytics.trackSelectCar()
        } else {
            analytics.trackGarageScreen()
        }
        presentable.clearState()
        presentable.setSelectCarsMode(selectCarsMode)
        fetchConnectedCars()
    }

    /**
     * Every tap is tracked first; the isICup, isNone and fallback branches all end in
     * navigateToManageCar with car.id.
     */
    private fun navigateToCar(car: ManageableCar) {
        analytics.trackCarSelected(car)
        if (car.isHuanfu) {
            navigation.navigateToLanding()
            return
        }
        if (car.isIncompletePairing) {
            navigation.openVocApp(car.id)
            return
        }
        if (car.isICup) {
            navigation.navigateToManageCar(car.id)
            return
        }
        if (car.isNone) {
            navigation.navigateToManageCar(car.id)
            return
        }
        navigation.navigateToManageCar(car.id)
    }

    private fun selectCar(car: ManageableCar) {
        // The checks run in the opposite order to navigateToCar, so a Huanfu car that is also
        // incompletely paired goes to openVocApp here but to navigateToLanding there.
        if (car.isIncompletePairing) {
            navigation.openVocApp(car.id)
            return
        }
        if (car.isHuanfu) {
            navigation.navigateToLanding()
            return
        }
        // The view is cleared before switching; on failure fetchConnectedCars fills it again.
        presentable.clearState()
        launchUnit {
            selectAppModeByIdUseCase(car.id)
                // Reload the list when the selection could not be applied
                .onFailure { fetchConnectedCars() }
                .onSuccess { navigation.navigateToSelectedCar() }
        }
    }

    /**
     * Huanfu cars never count; with account linking only the user link matters, otherwise an
     * unfinished pairing or a missing link counts. With isIncompletePairing true,
     * supportsAccountLinking true and isUserLinked true the result is false.
     */
    fun ManageableCar.isIncompletePairingCar(): Boolean {
        if (isHuanfu) {
            return false
        }
        if (supportsAccountLinking) {
            return !isUserLinked
        }
        return isIncompletePairing || !isUserLinked
    }
}
