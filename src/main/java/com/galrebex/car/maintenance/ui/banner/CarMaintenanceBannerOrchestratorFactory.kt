/*
 * Builds the banner orchestrator from its dependencies while keeping the implementing class out of
 * callers' view: the companion extension returns the interface type and hands every argument,
 * unchanged and in the same order, to CarMaintenanceBannerOrchestratorImpl.
 */
package com.galrebex.car.maintenance.ui.banner

import app.maintenance.model.MaintenanceStatus
import com.galrebex.car.datasharing.domain.usecase.GetDataSharingStateUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.utils.statuswidget.domain.usecase.DismissStatusWidgetUseCase
import com.galrebex.utils.statuswidget.domain.usecase.GetStatusWidgetIdsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Declared on the orchestrator's empty companion, so it is called as
 * CarMaintenanceBannerOrchestrator.createCarMaintenanceBannerOrchestrator, as the Koin module
 * does; getServiceAndWarningsUseCase is a plain function from String to a StateFlow of
 * MaintenanceStatus, not a use-case object.
 */
fun CarMaintenanceBannerOrchestrator.Companion.createCarMaintenanceBannerOrchestrator(
    vin: Vin,
    presentable: CarMaintenanceBannerContract.BannerStatusSink,
    navigation: CarMaintenanceBannerNavigation,
    supportsMaintenanceInCarTabFeatureFlag: HasConfigurationChecker,
    getServiceAndWarningsUseCase: (String) -> StateFlow<MaintenanceStatus>,
    getSubscriptionAndDataSharingUseCase: GetDataSharingStateUseCase,
    dismissStatusWidgetUseCase: DismissStatusWidgetUseCase,
    getDismissedStatusWidgetIdsUseCase: GetStatusWidgetIdsUseCase,
    viewCoroutineScope: CoroutineScope
): CarMaintenanceBannerOrchestrator =
    CarMaintenanceBannerOrchestratorImpl(
        vin,
        presentable,
        navigation,
        supportsMaintenanceInCarTabFeatureFlag,
        getServiceAndWarningsUseCase,
        getSubscriptionAndDataSharingUseCase,
        dismissStatusWidgetUseCase,
        getDismissedStatusWidgetIdsUseCase,
        viewCoroutineScope
    )
