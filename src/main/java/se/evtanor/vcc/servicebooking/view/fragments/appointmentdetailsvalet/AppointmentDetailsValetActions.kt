/*
 * Exposes the valet appointment details screen as an interface plus a top-level function of the
 * same name, so callers write what looks like a constructor call yet hold only the interface type,
 * never the implementation. The function keeps no state of its own: it passes its nineteen
 * arguments, in the same order, straight to AppointmentDetailsValetViewOrchestratorImpl, so adding
 * or moving a dependency means changing both lists together. The use cases, presenter, shared
 * preferences, feature flag, presentable, navigation, analytics and coroutine scope handed in here
 * are what the tap handlers below have to work with.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import app.orchestration.ViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.domain.AppointmentInformationPresenter
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefs
import se.evtanor.vcc.servicebooking.usecase.CancelAppointmentUseCase
import se.evtanor.vcc.servicebooking.usecase.CancelValetDeliveryUseCase
import se.evtanor.vcc.servicebooking.usecase.DealershipPricingInfoUseCase
import se.evtanor.vcc.servicebooking.usecase.DisplaySelectedAppointmentUseCase
import se.evtanor.vcc.servicebooking.usecase.FetchContactDriverCapabilitiesUseCase
import se.evtanor.vcc.servicebooking.usecase.FetchDrivingEtaUseCase
import se.evtanor.vcc.servicebooking.usecase.FetchLuxeBookingDetailsUseCase
import se.evtanor.vcc.servicebooking.usecase.GetVehicleModelUseCase
import se.evtanor.vcc.servicebooking.usecase.PrepareBookingForDeliveryUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.AuthenticateUserOnLuxeUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.ContactDriverByPhoneUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.ContactDriverBySmsUseCase

/**
 * The valet appointment details screen's actions: the taps AppointmentDetailsValetViewOrchestratorImpl
 * handles, and setActive, which AppointmentDetailsValetView calls when its binding is released.
 */
interface AppointmentDetailsValetActions : ViewOrchestrator {
    /**
     * Every handler takes no arguments and returns Unit, so a caller fires it and gets nothing
     * back; any outcome of a tap has to come through the objects the factory received.
     */
    fun onEmailDealerClick()
    fun onCallDealerClick()
    fun onCallDriverClick()
    fun onSmsDriverClick()
    fun onCancelBookingClick()
    fun onBackClick()
    fun onCloseClick()
    fun onAppointmentClick()
    /**
     * Takes a flag rather than being a one-way call, so this one entry serves both switching the
     * screen on (true) and off (false).
     */
    fun setActive(active: Boolean)
}

/**
 * Builds the screen's orchestrator under the names appointmentDetailsValetViewModule passes.
 */
internal fun AppointmentDetailsValetActions(
    authenticateUserOnLuxeUseCase: AuthenticateUserOnLuxeUseCase,
    displaySelectedAppointmentUseCase: DisplaySelectedAppointmentUseCase,
    fetchLuxeBookingDetailsUseCase: FetchLuxeBookingDetailsUseCase,
    getDealershipPricingInfoUseCase: DealershipPricingInfoUseCase,
    fetchContactDriverCapabilitiesUseCase: FetchContactDriverCapabilitiesUseCase,
    cancelAppointmentUseCase: CancelAppointmentUseCase,
    cancelValetDeliveryUseCase: CancelValetDeliveryUseCase,
    getVehicleModelUseCase: GetVehicleModelUseCase,
    fetchDrivingEtaUseCase: FetchDrivingEtaUseCase,
    prepareBookingForDeliveryUseCase: PrepareBookingForDeliveryUseCase,
    contactDriverByPhoneUseCase: ContactDriverByPhoneUseCase,
    contactDriverBySmsUseCase: ContactDriverBySmsUseCase,
    informationPresenter: AppointmentInformationPresenter,
    serviceBookingSharedPrefs: ServiceBookingSharedPrefs,
    feature: Feature,
    presentable: AppointmentDetailsContract.AppointmentDetailsPresentable,
    appointmentNavigation: AppointmentNavigation,
    appointmentAnalytics: AppointmentAnalytics,
    scopeOwner: CoroutineScope,
): AppointmentDetailsValetActions = AppointmentDetailsValetViewOrchestratorImpl(
    authenticateUserOnLuxeUseCase,
    displaySelectedAppointmentUseCase,
    fetchLuxeBookingDetailsUseCase,
    getDealershipPricingInfoUseCase,
    fetchContactDriverCapabilitiesUseCase,
    cancelAppointmentUseCase,
    cancelValetDeliveryUseCase,
    getVehicleModelUseCase,
    fetchDrivingEtaUseCase,
    prepareBookingForDeliveryUseCase,
    contactDriverByPhoneUseCase,
    contactDriverBySmsUseCase,
    informationPresenter,
    serviceBookingSharedPrefs,
    feature,
    presentable,
    appointmentNavigation,
    appointmentAnalytics,
    scopeOwner,
)
