/*
 * Companion factory that hides SwitchVehicleDialogViewOrchestratorImpl behind the interface and
 * passes all six arguments through in their declared order.
 */
package com.galrebex.service.booking.ui.views.switchvehicledialog

import com.galrebex.servicebooking.domain.model.SwitchVehicleModel
import kotlinx.coroutines.CoroutineScope
import app.session.VehicleRemover

/**
 * Takes only the sink side of the presentable, so the orchestrator can set the vehicle name but
 * not read it.
 */
fun SwitchVehicleDialogOrchestrator.Companion.createSwitchVehicleDialogOrchestrator(
    presentable: SwitchVehicleDialogContract.VehicleNameSink,
    navigation: SwitchVehicleDialogNavigation,
    analytics: SwitchVehicleDialogAnalytics,
    viewCoroutineScope: CoroutineScope,
    switchVehicle: SwitchVehicleModel,
    selectAppModeByIdUseCase: VehicleRemover
)
        : SwitchVehicleDialogOrchestrator = SwitchVehicleDialogViewOrchestratorImpl(
    presentable, navigation, analytics, viewCoroutineScope, switchVehicle, selectAppModeByIdUseCase
)
