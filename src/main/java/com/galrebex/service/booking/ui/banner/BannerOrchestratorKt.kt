/*
 * Factory that builds ServiceBookingBannerOrchestratorImpl from a vehicle identifier, the banner
 * actions, navigation, analytics, several booking and status-widget use cases and a view coroutine
 * scope, and returns it through the ServiceBookingBannerContract interface.
 */
package com.galrebex.service.booking.ui.banner

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.maintenance.domain.usecase.GetServiceBookingState
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.servicebooking.domain.usecases.appointments.ObserveBookings
import com.galrebex.utils.statuswidget.domain.usecase.DismissStatusWidgetUseCase
import com.galrebex.utils.statuswidget.domain.usecase.GetStatusWidgetIdsUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * presentable is typed as BannerActions only, so the orchestrator can drive the banner's actions
 * without seeing its state flows.
 */
fun ServiceBookingBannerContract.Companion.createBannerOrchestrator(
    vin: Vin,
    presentable: BannerContract.BannerActions,
    navigation: ServiceBookingBannerNavigation,
    analytics: ServiceBookingBannerAnalytics,
    fetchedAppointmentListUseCase: ObserveBookings,
    serviceBookingEnablersUseCase: GetServiceBookingState,
    supportsMaintenanceInCarTabFeatureFlag: HasConfigurationChecker,
    dismissStatusWidgetUseCase: DismissStatusWidgetUseCase,
    getDismissedStatusWidgetIdsUseCase: GetStatusWidgetIdsUseCase,
    viewCoroutineScope: CoroutineScope
): ServiceBookingBannerContract {
    // Arguments are forwarded positionally in the order they are declared here.
    return ServiceBookingBannerOrchestratorImpl(
        vin,
        presentable,
        navigation,
        analytics,
        fetchedAppointmentListUseCase,
        serviceBookingEnablersUseCase,
        supportsMaintenanceInCarTabFeatureFlag,
        dismissStatusWidgetUseCase,
        getDismissedStatusWidgetIdsUseCase,
        viewCoroutineScope
    )
}
