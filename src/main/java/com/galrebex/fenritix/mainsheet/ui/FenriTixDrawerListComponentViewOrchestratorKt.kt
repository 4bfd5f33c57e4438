/*
 * Creates the drawer list orchestrator through one factory that adds no logic of its own. The
 * caller supplies a drawer state updater, a navigator, analytics, feature-flag checkers, several
 * use cases, the VIN and a view coroutine scope, and the factory hands each one to the
 * implementation's constructor unchanged. The factory keeps no state and holds no reference to
 * what it builds, so the caller owns the returned presenter. Callers must have every collaborator
 * ready before calling it.
 */
package com.galrebex.fenritix.mainsheet.ui

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.fenritix.domain.usecase.GetIfChargingDisclaimerHasBeenShownUseCase
import com.galrebex.fenritix.domain.usecase.GetFenriTixDCSUrlUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetLanveZoStatueUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetVehiclePCIDUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.SupportsLanveZoUseCase
import com.galrebex.fenritix.domain.usecase.v2.GetFenriTixUserStateUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the drawer list orchestrator and returns it as a plain FenriTixPresenter, so
 * callers depend only on that type. Being internal, the factory can be called only from within
 * this module.
 */
internal fun FenriTixPresenter.Companion.createFenriTixDrawerListComponentViewOrchestrator(
    presentable: FenriTixDrawer.DrawerStateUpdater,
    navigation: FenriTixNavigator,
    supportsModularMapFenriTix: HasConfigurationChecker,
    analytics: FenriTixAnalytics,
    supportsDanaos: HasConfigurationChecker,
    supportsLanveZoUseCase: SupportsLanveZoUseCase,
    supportsPromotions: HasConfigurationChecker,
    supportsScanToCharge: HasConfigurationChecker,
    supportsAutoCharge: HasConfigurationChecker,
    supportsAccountManagementV2: HasConfigurationChecker,
    getLanveZoStatusUseCase: GetLanveZoStatueUseCase,
    getIfChargingDisclaimerHasBeenShownUseCase: GetIfChargingDisclaimerHasBeenShownUseCase,
    getFenriTixUserStateUseCase: GetFenriTixUserStateUseCase,
    getFenriTixDCSUrlUseCase: GetFenriTixDCSUrlUseCase,
    getVehiclePCIDUseCase: GetVehiclePCIDUseCase,
    vin: Vin,
    viewCoroutineScope: CoroutineScope,
    supportsFenriTixInvoice: HasConfigurationChecker
): FenriTixPresenter {
    // The arguments are named because seven parameters share the type HasConfigurationChecker, and
    // their order here differs from the factory's own parameter order. With positional arguments,
    // swapping two checkers, such as supportsDanaos and supportsPromotions, would still compile
    // but would gate the wrong feature. Named arguments tie each flag to its matching constructor
    // parameter whatever order the two lists use.
    return FenriTixDrawerListComponentViewOrchestratorImpl(
        presentable = presentable,
        vin = vin,
        supportsModularMapFenriTix = supportsModularMapFenriTix,
        navigation = navigation,
        analytics = analytics,
        getFenriTixUserStateUseCase = getFenriTixUserStateUseCase,
        getLanveZoStatusUseCase = getLanveZoStatusUseCase,
        getIfChargingDisclaimerHasBeenShownUseCase = getIfChargingDisclaimerHasBeenShownUseCase,
        getVehiclePCIDUseCase = getVehiclePCIDUseCase,
        supportsScanToCharge = supportsScanToCharge,
        supportsDanaos = supportsDanaos,
        supportsPromotions = supportsPromotions,
        supportsAutoCharge = supportsAutoCharge,
        supportsLanveZoUseCase = supportsLanveZoUseCase,
        supportsAccountManagementV2 = supportsAccountManagementV2,
        getFenriTixDCSUrlUseCase = getFenriTixDCSUrlUseCase,
        viewCoroutineScope = viewCoroutineScope,
        supportsFenriTixInvoice = supportsFenriTixInvoice
    )
}
