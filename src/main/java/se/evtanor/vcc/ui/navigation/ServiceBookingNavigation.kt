/*
 * Registers the service booking destinations on a NavGraphBuilder in two groups: a nested graph
 * holding the booking steps, and top-level destinations beside it. Full screens are added with
 * screen and overlays with bottomSheet. No bottomSheet call passes a showBottomTabs flag. Several
 * composables serve more than one destination, so changing one of them changes every place it is
 * registered.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder
import app.booking.locationpermission.LocationPermissionScreenScoped
import com.galrebex.navigation.destinations.servicebooking.AdditionalServicesDestination
import com.galrebex.navigation.destinations.servicebooking.AddressSelectionDestination
import com.galrebex.navigation.destinations.servicebooking.AppointmentConfirmationDestination
import com.galrebex.navigation.destinations.servicebooking.AppointmentSummaryDestination
import com.galrebex.navigation.destinations.servicebooking.BookingDetailsConsentDestination
import com.galrebex.navigation.destinations.servicebooking.BookingDetailsDestination
import com.galrebex.navigation.destinations.servicebooking.CancelBookingDestination
import com.galrebex.navigation.destinations.servicebooking.CancelBookingFlowDestination
import com.galrebex.navigation.destinations.servicebooking.ConsentDestination
import com.galrebex.navigation.destinations.servicebooking.CountryCodePickerDestination
import com.galrebex.navigation.destinations.servicebooking.GalraLixDestination
import com.galrebex.navigation.destinations.servicebooking.LocationPermissionDestination
import com.galrebex.navigation.destinations.servicebooking.MessageToDealerDestination
import com.galrebex.navigation.destinations.servicebooking.NonConnectedAppointmentsDestination
import com.galrebex.navigation.destinations.servicebooking.PreferredDealerBookingFlowDestination
import com.galrebex.navigation.destinations.servicebooking.RepairServiceDestination
import com.galrebex.navigation.destinations.servicebooking.RetailerSelectionDestination
import com.galrebex.navigation.destinations.servicebooking.SelectTransportDestination
import com.galrebex.navigation.destinations.servicebooking.SelectedServicesDestination
import com.galrebex.navigation.destinations.servicebooking.ServiceBookingDestination
import com.galrebex.navigation.destinations.servicebooking.ServiceBookingMainDestination
import com.galrebex.navigation.destinations.servicebooking.ServiceBookingUnderMaintenanceDestination
import com.galrebex.navigation.destinations.servicebooking.ServicesListDestination
import com.galrebex.navigation.destinations.servicebooking.StandAloneRetailerDetailsDestination
import com.galrebex.navigation.destinations.servicebooking.StandAloneRetailerSelectionDestination
import com.galrebex.navigation.destinations.servicebooking.StandAloneRetailerSelectionDetailsDestination
import com.galrebex.navigation.destinations.servicebooking.TimeSlotSelectionDestination
import com.galrebex.navigation.destinations.servicebooking.UserContactDetailsDestination
import com.galrebex.navigation.destinations.servicebooking.UserDisclaimersDestination
import com.galrebex.navigation.destinations.servicebooking.VehicleInfoDestination
import com.galrebex.navigation.graph.bottomSheet
import com.galrebex.navigation.graph.nestedNavigation
import com.galrebex.navigation.graph.screen
import com.galrebex.service.booking.ui.views.ServiceBookingScreen
import com.galrebex.service.booking.ui.views.additionalservices.compose.AdditionalServicesScreen
import com.galrebex.service.booking.ui.views.addressselection.compose.AddressSelectionScreen
import com.galrebex.service.booking.ui.views.appointmentconfirmation.compose.AppointmentConfirmationScreen
import com.galrebex.service.booking.ui.views.appointmentsummary.compose.koinAppointmentSummaryScreen
import com.galrebex.service.booking.ui.views.bookingdetails.BookingDetailsScreen
import com.galrebex.service.booking.ui.views.cancelbooking.CancelBookingScreen
import com.galrebex.service.booking.ui.views.cancelbookingflow.CancelBookingFlowScreen
import com.galrebex.service.booking.ui.views.consent.compose.ConsentBottomSheet
import com.galrebex.service.booking.ui.views.countrypicker.compose.CountryCodePickerScreen
import com.galrebex.service.booking.ui.views.disclaimers.compose.DisclaimersScreen
import com.galrebex.service.booking.ui.views.forceupdate.compose.ForceUpdateBottomSheet
import com.galrebex.service.booking.ui.views.messagetodealer.compose.MessageToDealerScreen
import com.galrebex.service.booking.ui.views.nonconnectedappointments.compose.NonConnectedAppointmentsScreen
import com.galrebex.service.booking.ui.views.repair.compose.RepairServiceScreen
import com.galrebex.service.booking.ui.views.retailerdetails.compose.RetailerDetailsScreen
import com.galrebex.service.booking.ui.views.retailerselection.compose.RetailerSelectionScreen
import selectedservices.compose.SelectedServicesScreen
import com.galrebex.service.booking.ui.views.serviceslist.compose.ServicesListScreen
import com.galrebex.service.booking.ui.views.timeslotselection.compose.TimeSlotSelectionScreen
import app.transportoptions.SelectTransportScreen
import com.galrebex.service.booking.ui.views.usercontactdetails.compose.UserContactDetailsScreen
import com.galrebex.service.booking.ui.views.userpreferreddealer.compose.UserPreferredDealerScreen
import com.galrebex.service.booking.ui.views.vehicleinformation.compose.VehicleInformationScreen

/**
 * The service booking screens. The booking flow is one nested graph, routed as
 * [ServiceBookingMainDestination] and opening at [ServiceBookingDestination], which decides where
 * the flow starts; popping up to the graph inclusively leaves the flow. Each screen shows the view
 * of its destination's Koin scope; the bottom tabs are hidden inside the flow.
 */
fun NavGraphBuilder.serviceBookingNavigation() {
    // The type argument names the nested graph itself and the value argument is its start
    // destination. That start destination is also registered first inside the block.
    nestedNavigation<ServiceBookingMainDestination>(ServiceBookingDestination) {
        screen<ServiceBookingDestination>(showBottomTabs = false) { ServiceBookingScreen() }
        screen<VehicleInfoDestination>(showBottomTabs = false) { VehicleInformationScreen() }
        screen<RetailerSelectionDestination>(showBottomTabs = false) { RetailerSelectionScreen() }
        // RetailerDetailsScreen is registered three times in this file: here as a sheet inside the
        // flow, and twice among the stand-alone destinations outside it.
        bottomSheet<GalraLixDestination> { RetailerDetailsScreen() }
        screen<PreferredDealerBookingFlowDestination>(showBottomTabs = false) { UserPreferredDealerScreen() }
        screen<ServicesListDestination>(showBottomTabs = false) { ServicesListScreen() }
        // Repair service opens as a sheet, so this entry takes no showBottomTabs argument.
        bottomSheet<RepairServiceDestination> { RepairServiceScreen() }
        screen<AdditionalServicesDestination>(showBottomTabs = false) { AdditionalServicesScreen() }
        screen<SelectedServicesDestination>(showBottomTabs = false) { SelectedServicesScreen() }
        screen<SelectTransportDestination>(showBottomTabs = false) { SelectTransportScreen() }
        // The address and country code pickers are both sheets inside the flow.
        bottomSheet<AddressSelectionDestination> { AddressSelectionScreen() }
        bottomSheet<CountryCodePickerDestination> { CountryCodePickerScreen() }
        screen<TimeSlotSelectionDestination>(showBottomTabs = false) { TimeSlotSelectionScreen() }
        // Unlike its neighbours, this entry calls koinAppointmentSummaryScreen rather than a
        // composable named like its screen.
        screen<AppointmentSummaryDestination>(showBottomTabs = false) { koinAppointmentSummaryScreen() }
        screen<UserContactDetailsDestination>(showBottomTabs = false) { UserContactDetailsScreen() }
        bottomSheet<UserDisclaimersDestination> { DisclaimersScreen() }
        screen<AppointmentConfirmationDestination>(showBottomTabs = false) { AppointmentConfirmationScreen() }
        // ConsentBottomSheet is registered again outside the flow, under
        // BookingDetailsConsentDestination.
        bottomSheet<ConsentDestination> { ConsentBottomSheet() }
        // The under-maintenance destination is shown by ForceUpdateBottomSheet, so the screen's
        // name differs from its destination's.
        bottomSheet<ServiceBookingUnderMaintenanceDestination> { ForceUpdateBottomSheet() }
        // This is the last entry of the nested graph. Everything after the closing brace is a
        // sibling of the graph, not a child of it.
        bottomSheet<LocationPermissionDestination> { LocationPermissionScreenScoped() }
    }
    // Reached from outside the flow: the booking's details, cancelling it, messaging the retailer
    // and choosing a preferred retailer.
    screen<BookingDetailsDestination> { BookingDetailsScreen() }
    // This entry reuses the consent sheet from the flow under a destination of its own.
    bottomSheet<BookingDetailsConsentDestination> { ConsentBottomSheet() }
    // Cancelling has two destinations, a flow screen and a single screen, and both hide the tabs.
    screen<CancelBookingFlowDestination>(showBottomTabs = false) { CancelBookingFlowScreen() }
    screen<CancelBookingDestination>(showBottomTabs = false) { CancelBookingScreen() }
    bottomSheet<MessageToDealerDestination> { MessageToDealerScreen() }
    // Like BookingDetailsDestination, this entry passes no showBottomTabs, so both take screen's
    // default value.
    screen<NonConnectedAppointmentsDestination> { NonConnectedAppointmentsScreen() }
    // The stand-alone retailer destinations reuse the flow's RetailerSelectionScreen and
    // RetailerDetailsScreen outside the nested graph. Here they differ only by the destination
    // they are registered under.
    screen<StandAloneRetailerSelectionDestination>(showBottomTabs = false) { RetailerSelectionScreen() }
    // This registers the same details screen as a sheet.
    bottomSheet<StandAloneRetailerSelectionDetailsDestination> { RetailerDetailsScreen() }
    // This registers the same details screen again as a full screen with the tabs hidden.
    screen<StandAloneRetailerDetailsDestination>(showBottomTabs = false) { RetailerDetailsScreen() }
}
