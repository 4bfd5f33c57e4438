/*
 * Builds the confirmation screen's orchestrator by handing every dependency to
 * RemoveCarConfirmViewOrchestratorImpl. The car lookup, garage fetch and ownership ending come in
 * as use cases or suspend lambdas that return Result. The coroutine scope comes from the view, so
 * the implementation's work is tied to it. Callers get back only the RemoveCarConfirmView2
 * interface, not the implementation type.
 */
package com.galrebex.car.garage.ui.endownership.removecarconfirm

import app.session.SuspendUnitAction
import app.session.VehicleRemover
import com.galrebex.car.assets.domain.entity.ZalveDorGarage
import com.galrebex.car.garage.domain.garage.GetManageableCarUseCase
import com.galrebex.car.garage.domain.garage.RefreshManageableCarsUseCase
import kotlinx.coroutines.CoroutineScope
import ownership.EndOwnershipResult
import security.SecurityStateProvider

/**
 * Arguments are forwarded by name, so the call does not depend on the implementation's parameter
 * order. viewCoroutineScope and refreshManageableCarsUseCase are written in a different order from
 * this signature without effect. selectAppModeByIdUseCase is passed through as a VehicleRemover.
 */
fun RemoveCarConfirmView2.Companion.createRemoveCarConfirmViewOrchestrator(
    presentable: RemoveCarConfirmContract.RemoveCarConfirmActions,
    navigation: RemoveCarConfirmNavigator,
    analytics: RemoveCarConfirmAnalytics,
    vin: String,
    getManageableCarUseCase: GetManageableCarUseCase,
    getZalveDorGarageUseCase: suspend (String, String) -> Result<ZalveDorGarage>,
    endOwnershipUseCase: suspend (String) -> Result<EndOwnershipResult>,
    unselectAppModeUseCase: SuspendUnitAction,
    selectAppModeByIdUseCase: VehicleRemover,
    deviceSecurityChecker: SecurityStateProvider,
    refreshManageableCarsUseCase: RefreshManageableCarsUseCase,
    viewCoroutineScope: CoroutineScope,
): RemoveCarConfirmView2 =
    RemoveCarConfirmViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        vin = vin,
        getManageableCarUseCase = getManageableCarUseCase,
        getZalveDorGarageUseCase = getZalveDorGarageUseCase,
        endOwnershipUseCase = endOwnershipUseCase,
        unselectAppModeUseCase = unselectAppModeUseCase,
        selectAppModeByIdUseCase = selectAppModeByIdUseCase,
        deviceSecurityChecker = deviceSecurityChecker,
        viewCoroutineScope = viewCoroutineScope,
        refreshManageableCarsUseCase = refreshManageableCarsUseCase,
    )
