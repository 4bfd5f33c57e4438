package servicebooking.ui

import app.booking.di2.BookingModules
import com.galrebex.service.booking.ui.activities.ServiceBookingMainKoinModule
import com.galrebex.service.booking.ui.activities.ServiceBookingSimpleKoinModule
import com.galrebex.service.booking.ui.views.additionalservices.AdditionalServicesKoinModule
import com.galrebex.service.booking.ui.views.cancelbookingflow.CancelBookingFlowModule
import com.galrebex.service.booking.ui.views.consent.ConsentModules
import com.galrebex.service.booking.ui.views.nondsbdealerdialog.NonDsbDealerDialogModule
import com.galrebex.service.booking.ui.views.timeslotselection.TimeSlotSelectionModule
import org.koin.core.module.Module
import overview.items.ItemCatalog
import subscriptions.helpers.FlagStateModule
import user.disclaimers.DisclaimersKoinModules

/**
 * All module factories below run once, when this object is first accessed. After that, the same
 * lists are reused.
 */
public object ServiceBookingScreens {
    /**
     * Modules that build view-level definitions. Each factory function is called exactly once,
     * here.
     */
    private val primaryModules = listOf(
        AdditionalServicesKoinModule.getModule(),
        com.galrebex.service.booking.ui.views.addressselection.viewScopeModule(),
        app.servicebooking.appointmentinfo.viewModule(),
        com.galrebex.service.booking.ui.views.appointmentconfirmation.appointmentConfirmationViewModule(),
        com.galrebex.service.booking.ui.views.bookingdetails.viewModelModule(),
        com.galrebex.service.booking.ui.views.appointmentsummary.viewModule(),
        com.galrebex.service.booking.ui.views.appointmentsummarysingleclick.appointmentSummarySingleClickModule(),
        com.galrebex.service.booking.ui.views.legacy.cancelappointment.createModule(),
        ConsentModules.bookingModule(),
        com.galrebex.service.booking.ui.views.countrypicker.countryCodePickerViewModule(),
        com.galrebex.service.booking.ui.views.retailerselection.viewRetailerSelectionModule(),

        DisclaimersKoinModules.viewModule(),

        com.galrebex.service.booking.ui.views.forceupdate.createViewModule(),
        app.booking.koin.viewModule(),
        app.presenter.viewModule(),
        com.galrebex.service.booking.ui.views.nonconnectedappointments.viewModule(),
        app.galralix.viewModule(),
        app.weldelix.viewModule(),
        BookingModules.viewModule(),
        com.galrebex.service.booking.ui.views.synelia.viewModule(),
        com.galrebex.service.booking.ui.views.selectedservices.viewModule,
        com.galrebex.service.booking.ui.views.serviceslist.servicesListViewModule(),
        TimeSlotSelectionModule.createViewModule(),
        com.galrebex.service.booking.ui.views.transportoptions.viewScopeModule(),
        com.galrebex.service.booking.ui.views.upcomingservices.createViewModule(),
        com.galrebex.service.booking.ui.views.usercontactdetails.viewScopeModule,
        com.galrebex.service.booking.ui.views.userpreferreddealer.viewModule(),
        com.galrebex.service.booking.ui.views.vehicleinformation.createViewScopeModule(),
        NonDsbDealerDialogModule.createViewScopeModule(),
        com.galrebex.service.booking.ui.views.switchvehicledialog.switchVehicleDialogModule(),
        com.galrebex.service.booking.ui.views.bookingdetails.deeplink.deepLinkModule(),
    )

    /**
     * These are the companion modules for the views above. Several packages contribute one entry
     * to each list, so renaming or removing a view usually means editing both lists.
     */
    private val secondaryModules = listOf(
        com.galrebex.service.booking.ui.views.addressselection.parchScopeModule(),
        AdditionalServicesKoinModule.createModule(),
        com.galrebex.service.booking.ui.views.createModule(),
        com.galrebex.service.booking.ui.views.retailerselection.standAloneRetailerSelectionModule(),
        com.galrebex.service.booking.ui.views.retailerselection.retailerSelectionModule(),
        com.galrebex.service.booking.ui.views.serviceslist.servicesListModule(),
        com.galrebex.service.booking.ui.views.selectedservices.parchModule,
        com.galrebex.service.booking.ui.views.transportoptions.transportOptionsModule(),
        TimeSlotSelectionModule.createTimeSlotSelectionModule(),
        com.galrebex.service.booking.ui.views.usercontactdetails.userContactDetailsModule,
        com.galrebex.service.booking.ui.views.appointmentsummary.destinationModule(),
        com.galrebex.service.booking.ui.views.appointmentconfirmation.appointmentConfirmationParchModule(),
        com.galrebex.service.booking.ui.views.nonconnectedappointments.destinationModule(),
        ConsentModules.consentModule(),
        com.galrebex.service.booking.ui.views.vehicleinformation.createVehicleInfoModule(),
        com.galrebex.service.booking.ui.views.forceupdate.createScopeModule(),
        com.galrebex.service.booking.ui.views.userpreferreddealer.parchModule(),
        app.booking.koin.parchModule(),
        com.galrebex.service.booking.ui.views.synelia.parchModule(),
        NonDsbDealerDialogModule.createNonDsbRetailerModule(),
        NonDsbDealerDialogModule.createStandAloneNonDsbRetailerModule(),
        CancelBookingFlowModule.createCancelBookingFlowModule(),
        com.galrebex.service.booking.ui.views.cancelbooking.cancelBookingModule,
        app.presenter.parchModule(),
        DisclaimersKoinModules.parchModule(),
        app.weldelix.parchModule(),
        com.galrebex.service.booking.ui.views.countrypicker.countryCodePickerParchModule(),
        com.galrebex.service.booking.ui.views.upcomingservices.createModule(),
        BookingModules.screenModule(),
        app.galralix.parchModule(),
        com.galrebex.service.booking.ui.views.bookingdetails.bookingDetailsModule(),
        ConsentModules.bookingDetailsConsentModule(),
        app.servicebooking.appointmentinfo.cancelBookingModule(),
    )

    /**
     * Kotlin initialises object properties in declaration order. If this property moved above
     * primaryModules or secondaryModules, it would read them before they are set and throw a
     * NullPointerException. The + concatenation keeps this order: the fixed modules, then
     * ItemCatalog.items, then primary, then secondary. If two modules define the same type, Koin's
     * override setting decides which one is used, so reordering can change the binding.
     */
    private val allModules = listOf(
        ServiceBookingMainKoinModule.getModule(),
        ServiceBookingSimpleKoinModule.getModule(),
        app.servicebooking.tracking.getScreenModule(),
        app.di20.getModule(),
        di5.getModule(),
        app.navigation.di.getAutoNaviModule(),
        app.navigation.getNavigationModule(),
        service.booking.di.getServiceBookingModule(),
        FlagStateModule.getModule()
    ) + ItemCatalog.items + primaryModules + secondaryModules

    /**
     * Every call returns the same read-only list instance, so callers share it rather than getting
     * a copy.
     */
    public fun getModules(): List<Module> {
        return allModules
    }
}
