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
        app.servicebooking.tracking.screenModule,
        app.di20.getModule(),
        di5.getModule(),
        app.navigation.di.autoNaviModule,
        app.navigation.navigationModule,
        service.booking.di.serviceBookingModule,
        // DsbViewModel (the notification settings' Reminders switch, InjectDsbViewModel); no other list names it.
        se.evtanor.vcc.servicebooking.koin.general.serviceBookingViewModelModule,
        // DsbViewModel's appointment use cases and feature flags; no other list names these two modules.
        se.evtanor.vcc.servicebooking.usecase.appointments.module.appointmentsModule,
        se.evtanor.vcc.servicebooking.usecase.features.module.featuresModule,
        // DsbUserRepository, which DsbViewModel and the use cases above read; no other list names it.
        se.evtanor.vcc.servicebooking.koin.general.repositoryModule,
        // The service booking's caches (UserCache for DsbUserRepository, the appointment, time-slot and push caches).
        se.evtanor.vcc.servicebooking.koin.general.cacheModule,
        // The stored customer API environment (EnvironmentPreferences); no other list names it.
        se.evtanor.vcc.servicebooking.koin.general.persistenceModule,
        // OnPushNotificationUseCase (DsbViewModel) and the debug tools' test pushes; no other list names it.
        se.evtanor.vcc.servicebooking.usecase.notifications.module.notificationModule,
        // The customer API repositories, among them AuthRepository (the push store OnPushNotificationUseCase reads);
        // no other list names it.
        se.evtanor.vcc.servicebooking.koin.customerapi.customerApiRepositoryModule,
        // The stored environment's config and Customer API URL (GetDsbEnvironmentUseCase), the Customer API sources
        // built on it and their mappers; no other list names them. BookingsApiSource also needs ServiceBookingConfig,
        // which serviceBookingBusinessModule (below) binds.
        se.evtanor.vcc.servicebooking.usecase.environment.module.environmentModule,
        se.evtanor.vcc.servicebooking.koin.customerapi.getCustomerApiSourceModule(),
        se.evtanor.vcc.servicebooking.koin.customerapi.getCustomerApiSourceMappersModule(),
        // The booking views' presenters and stores (ServiceBookingSharedPrefs, DsbUserSharedPreferences, Feature);
        // no other list names it.
        se.evtanor.vcc.servicebooking.koin.general.serviceBookingViewModule,
        // DsbNotificationManager, the Luxe push registration, DsbFcmRepository and ServiceBookingConfig; no other
        // list names it.
        se.evtanor.vcc.dsb.koin.serviceBookingBusinessModule,
        // The handler and the two Luxe workers DsbNotificationManager takes; no other list names these modules.
        se.evtanor.vcc.servicebooking.koin.general.serviceBookingNotificationModule,
        se.evtanor.vcc.servicebooking.koin.customerapi.serviceBookingNotificationModuleForLuxe,
        // The vehicle use cases (GetVehicleMarketUseCase for the modules above, UpdateMileageAndPositionUseCase for
        // DsbViewModel); no other list names it.
        se.evtanor.vcc.servicebooking.usecase.vehicle.module.getVehicleModule(),
        // The dealer use cases (UserPreferredDealerUseCase for DsbViewModel); no other list names it.
        se.evtanor.vcc.servicebooking.usecase.dealer.module.dealerModule,
        // The time-slot use cases and repositories the old booking screens' time-slot workers take (TimeWorkersModule's
        // declareTimeSlotQueryModule); no other list names it (koin/UseCaseModules.useCasesModule, which binds three of
        // them again, is loaded by no list).
        se.evtanor.vcc.servicebooking.usecase.time.module.timeModule,
        // The data managers over the Customer API repositories (DataManager, LuxeDataManager, VehicleFlagsDataManager,
        // read by the notification handler and workers above) and the problem mappers they take; no other list names them.
        se.evtanor.vcc.servicebooking.koin.customerapi.serviceBookingDataManagersModule,
        se.evtanor.vcc.servicebooking.koin.customerapi.problemMapperModule,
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
