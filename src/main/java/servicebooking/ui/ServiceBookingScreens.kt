package servicebooking.ui

import com.galrebex.service.booking.ui.activities.ServiceBookingMainKoinModule
import com.galrebex.service.booking.ui.activities.ServiceBookingSimpleKoinModule
import com.galrebex.service.booking.ui.views.nondsbdealerdialog.NonDsbDealerDialogModule
import org.koin.core.module.Module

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
        com.galrebex.service.booking.ui.views.additionalservices.additionalServicesViewModule,
        com.galrebex.service.booking.ui.views.addressselection.viewScopeModule(),
        app.servicebooking.appointmentinfo.viewModule(),
        com.galrebex.service.booking.ui.views.appointmentconfirmation.appointmentConfirmationViewModule(),
        com.galrebex.service.booking.ui.views.bookingdetails.viewModelModule(),
        com.galrebex.service.booking.ui.views.appointmentsummary.viewModule(),
        com.galrebex.service.booking.ui.views.appointmentsummarysingleclick.appointmentSummarySingleClickModule(),
        com.galrebex.service.booking.ui.views.legacy.cancelappointment.createModule(),
        com.galrebex.service.booking.ui.views.consent.consentFragmentModule(),
        com.galrebex.service.booking.ui.views.countrypicker.countryCodePickerViewModule(),
        com.galrebex.service.booking.ui.views.retailerselection.viewRetailerSelectionModule(),

        user.disclaimers.viewModule(),

        com.galrebex.service.booking.ui.views.forceupdate.createViewModule(),
        app.booking.koin.viewModule(),
        app.presenter.viewModule(),
        com.galrebex.service.booking.ui.views.nonconnectedappointments.viewModule(),
        app.galralix.viewModule(),
        app.weldelix.viewModule(),
        app.booking.di2.viewModule(),
        com.galrebex.service.booking.ui.views.synelia.viewModule(),
        com.galrebex.service.booking.ui.views.selectedservices.viewModule,
        com.galrebex.service.booking.ui.views.serviceslist.servicesListViewModule(),
        com.galrebex.service.booking.ui.views.timeslotselection.createViewModule(),
        com.galrebex.service.booking.ui.views.transportoptions.initViewScope(),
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
        com.galrebex.service.booking.ui.views.additionalservices.additionalServicesModule(),
        com.galrebex.service.booking.ui.views.serviceBookingModule(),
        com.galrebex.service.booking.ui.views.retailerselection.standAloneRetailerSelectionModule(),
        com.galrebex.service.booking.ui.views.retailerselection.retailerSelectionModule(),
        com.galrebex.service.booking.ui.views.serviceslist.servicesListModule(),
        com.galrebex.service.booking.ui.views.selectedservices.parchModule,
        com.galrebex.service.booking.ui.views.transportoptions.initParchScope(),
        com.galrebex.service.booking.ui.views.timeslotselection.createTimeSlotSelectionModule(),
        com.galrebex.service.booking.ui.views.usercontactdetails.userContactDetailsModule,
        com.galrebex.service.booking.ui.views.appointmentsummary.destinationModule(),
        com.galrebex.service.booking.ui.views.appointmentconfirmation.appointmentConfirmationParchModule(),
        com.galrebex.service.booking.ui.views.nonconnectedappointments.destinationModule(),
        com.galrebex.service.booking.ui.views.consent.consentModule(),
        com.galrebex.service.booking.ui.views.vehicleinformation.createVehicleInfoModule(),
        com.galrebex.service.booking.ui.views.forceupdate.createScopeModule(),
        com.galrebex.service.booking.ui.views.userpreferreddealer.parchModule(),
        app.booking.koin.parchModule(),
        com.galrebex.service.booking.ui.views.synelia.parchModule(),
        NonDsbDealerDialogModule.createNonDsbRetailerModule(),
        NonDsbDealerDialogModule.createStandAloneNonDsbRetailerModule(),
        com.galrebex.service.booking.ui.views.cancelbookingflow.createCancelBookingFlowModule(),
        com.galrebex.service.booking.ui.views.cancelbooking.cancelBookingModule,
        app.presenter.parchModule(),
        user.disclaimers.parchModule(),
        app.weldelix.parchModule(),
        com.galrebex.service.booking.ui.views.countrypicker.countryCodePickerParchModule(),
        com.galrebex.service.booking.ui.views.upcomingservices.createModule(),
        app.booking.di2.screenModule(),
        app.galralix.parchModule(),
        com.galrebex.service.booking.ui.views.bookingdetails.bookingDetailsModule(),
        com.galrebex.service.booking.ui.views.consent.bookingDetailsConsentModule(),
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
        ServiceBookingMainKoinModule.module,
        ServiceBookingSimpleKoinModule.module,
        // The older service-booking activity (manifest .servicebooking.view.ServiceBookingMainActivity), hosting the built screens.
        se.evtanor.vcc.servicebooking.view.serviceBookingMainActivityModule,
        // The older simple activity (valet feedback and the valet delivery flow: schedule, address, time slots,
        // confirmation, thank you): its own scope and the view scopes of its screens.
        se.evtanor.vcc.servicebooking.view.serviceBookingSimpleActivityModule,
        app.servicebooking.tracking.screenModule,
        app.di20.getModule(),
        di5.getModule(),
        app.navigation.di.autoNaviModule,
        // The in-car service-booking navigation (its state cache) that autoNaviModule's UntilNavigation clears.
        app.di17.coreModule,
        app.navigation.navigationModule,
        service.booking.di.serviceBookingModule,
        // DsbViewModel (the notification settings' Reminders switch, InjectDsbViewModel).
        se.evtanor.vcc.servicebooking.koin.general.serviceBookingViewModelModule,
        // DsbViewModel's appointment use cases and feature flags.
        se.evtanor.vcc.servicebooking.usecase.appointments.module.appointmentsModule,
        se.evtanor.vcc.servicebooking.usecase.features.module.featuresModule,
        // DsbUserRepository, which DsbViewModel and the use cases above read.
        se.evtanor.vcc.servicebooking.koin.general.repositoryModule,
        // The service booking's caches (UserCache for DsbUserRepository, the appointment, time-slot and push caches).
        se.evtanor.vcc.servicebooking.koin.general.cacheModule,
        // The stored customer API environment (EnvironmentPreferences).
        se.evtanor.vcc.servicebooking.koin.general.persistenceModule,
        // OnPushNotificationUseCase (DsbViewModel) and the debug tools' test pushes.
        se.evtanor.vcc.servicebooking.usecase.notifications.module.notificationModule,
        // The customer API repositories, among them AuthRepository (the push store OnPushNotificationUseCase reads).
        se.evtanor.vcc.servicebooking.koin.customerapi.customerApiRepositoryModule,
        // The stored environment's config and Customer API URL (GetDsbEnvironmentUseCase), the Customer API sources
        // built on it and their mappers. BookingsApiSource also needs ServiceBookingConfig, which
        // serviceBookingBusinessModule (below) binds.
        se.evtanor.vcc.servicebooking.usecase.environment.module.environmentModule,
        se.evtanor.vcc.servicebooking.koin.customerapi.getCustomerApiSourceModule(),
        se.evtanor.vcc.servicebooking.koin.customerapi.getCustomerApiSourceMappersModule(),
        // The booking views' presenters and stores (ServiceBookingSharedPrefs, DsbUserSharedPreferences, Feature).
        se.evtanor.vcc.servicebooking.koin.general.serviceBookingViewModule,
        // DsbNotificationManager, the Luxe push registration, DsbFcmRepository and ServiceBookingConfig.
        se.evtanor.vcc.dsb.koin.serviceBookingBusinessModule,
        // The core-module adapter the address search, place names, last location and driving time go through
        // (CoreModuleBusAdapter), the profile source DsbUserRepository takes (BookingDataSource), the feedback mail and
        // the core navigation (CoreModuleNavigation: the debug tools' restart, the valet and retailer flows).
        se.evtanor.vcc.dsb.koin.serviceBookingResourcesAdapterModule,
        // The handler and the two Luxe workers DsbNotificationManager takes.
        se.evtanor.vcc.servicebooking.koin.general.serviceBookingNotificationModule,
        se.evtanor.vcc.servicebooking.koin.customerapi.serviceBookingNotificationModuleForLuxe,
        // The vehicle use cases (GetVehicleMarketUseCase for the modules above, UpdateMileageAndPositionUseCase for
        // DsbViewModel).
        se.evtanor.vcc.servicebooking.usecase.vehicle.module.getVehicleModule(),
        // The dealer use cases (UserPreferredDealerUseCase for DsbViewModel).
        se.evtanor.vcc.servicebooking.usecase.dealer.module.dealerModule,
        // The time-slot use cases and repositories the old booking screens' time-slot workers take (TimeWorkersModule's
        // declareTimeSlotQueryModule). koin/UseCaseModules.useCasesModule binds three of them again, so the two must
        // not load together.
        se.evtanor.vcc.servicebooking.usecase.time.module.timeModule,
        // The valet (Luxe) use cases: the delivery flow's delivery address, the valet feedback, the Luxe sign-in and
        // booking that TimeWorkersModule's worker takes, and the driver contact of the tracking screens.
        se.evtanor.vcc.servicebooking.usecase.luxe.module.luxeModule,
        // The valet delivery flow's booking preparation and customer contact details, and the tracking screens' driver
        // contact and driving time.
        se.evtanor.vcc.servicebooking.usecase.appointmentdetails.module.appointmentDetailsModule,
        // The older booking screens' appointment creation use cases (the delivery flow's transport option, services,
        // note, delivery address and confirmation among them) and the address search's place names and last location.
        se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module.appointmentCreationModule,
        se.evtanor.vcc.servicebooking.usecase.locations.module.locationModule,
        // The data managers over the Customer API repositories (DataManager, LuxeDataManager, VehicleFlagsDataManager,
        // read by the notification handler and workers above) and the problem mappers they take.
        se.evtanor.vcc.servicebooking.koin.customerapi.serviceBookingDataManagersModule,
        se.evtanor.vcc.servicebooking.koin.customerapi.problemMapperModule,
        // The booking screens' text presenter (com.galrebex TextResourcesPresenter: the appointment summary's booking
        // fetcher and note, the address selection's dealer texts, the valet pickup's state marker).
        app.servicebooking.di.textResourcesModule,
        subscriptions.helpers.module
    ) + overview.items.items + primaryModules + secondaryModules

    /**
     * Every call returns the same read-only list instance, so callers share it rather than getting
     * a copy.
     */
    public fun getModules(): List<Module> {
        return allModules
    }
}
