package com.galrebex.car.garage.ui.managecar

import app.session.VehicleRemover
import vehicle2.VehicleFeatureCheck
import com.galrebex.car.assets.domain.entity.ZalveDorGarage
import com.galrebex.car.garage.domain.garage.GetManageableCarUseCase
import kotlinx.coroutines.CoroutineScope
import ownership.LinkedAccount

/**
 * Every dependency is passed straight to ManageCarViewOrchestratorImpl, with no defaults.
 * getLinkedAccountListUseCase takes one string and getZalveDorGarageUseCase takes two. Both
 * return Result, so a failure arrives as a value that callers must check rather than as an
 * exception.
 */
internal fun ManageCarViewOrchestrator.Companion.createViewOrchestrator(
    presentable: ManageCarContract.ManageCarActions,
    navigation: ManageCarNavigation,
    analytics: ManageCarAnalytics,
    viewCoroutineScope: CoroutineScope,
    vehicleId: String,
    selectAppModeByIdUseCase: VehicleRemover,
    getLinkedAccountListUseCase: suspend (String) -> Result<List<LinkedAccount>>,
    getManageableCarUseCase: GetManageableCarUseCase,
    getZalveDorGarageUseCase: suspend (String, String) -> Result<ZalveDorGarage>,
    supportsDigitalKeyUseCase: VehicleFeatureCheck,
): ManageCarViewOrchestrator =
    ManageCarViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
        vehicleId = vehicleId,
        selectAppModeByIdUseCase = selectAppModeByIdUseCase,
        getLinkedAccountListUseCase = getLinkedAccountListUseCase,
        getManageableCarUseCase = getManageableCarUseCase,
        getZalveDorGarageUseCase = getZalveDorGarageUseCase,
        supportsDigitalKeyUseCase = supportsDigitalKeyUseCase,
    )
