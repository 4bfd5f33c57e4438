package se.evtanor.vcc.application.koinmodules

import app.di.modules.appModule
import appmodules.AppModules
import zalvedor.di.module as zalveDorModule
import braderel.ui.guide.ChargingGuideSteps
import ui.support.steps as addCarSteps
import se.evtanor.vcc.vehicle.nonconnected.domain.usecases.module as nonConnectedDomainModule
import fenritix.FenriTixScreens
import app.codev.CoDevRepositoryCompanion
import com.galrebex.car.availability.data.availabilityModule
import com.galrebex.car.availability.ui.carAvailabilityModule
import com.galrebex.car.datasharing.data.dataSharingModule
import com.galrebex.car.datasharing.ui.privacySettingsUiModule
import com.galrebex.car.locator.domain.usecase.getModule as getLocatorModuleOfCarLocator
import com.galrebex.car.locator.ui.filter.MapFilterModule
import com.galrebex.car.locator.ui.filter.mapFilterModule
import com.galrebex.car.locator.ui.map.createModule as getLocatorModuleOfMapTab
import com.galrebex.car.locator.ui.map.mapModule
import com.galrebex.car.locator.ui.maptype.mapTypeModule
import com.galrebex.codev.data.createCoDevModule
import com.galrebex.codev.domain.usecases.domainModule
import com.galrebex.codev.ui.coDevViewKoinModule
import com.galrebex.vallevel.ui.ValleVelModules
import com.galrebex.environment.data.environmentSelectionDataModule
import com.galrebex.featureflags.data.featureFlagsDataModule
import com.galrebex.invoices.data.di.InvoiceModuleList
import com.galrebex.fenritix.data.fenriTixDataModule
import com.galrebex.fenritix.domain.fenriTixDomainModule
import com.galrebex.braderel.data.bradeRelDataModule
import com.galrebex.settings.ui.createModule as createAppSettingsModule
import com.galrebex.settings.ui.createViewModule as createAppSettingsViewModule
import com.galrebex.settings.units.data.createUnitSettingsModule
import com.galrebex.utils.networkavailability.data.NetworkAvailabilityModule
import com.galrebex.utils.networkavailability.ui.statusNotificationModule
import dao.DaoModules
import educational.module.educationalModule
import app.exterior.exteriorModule
import app.garage.modules.GarageScreenModules
import app.invoice.tabs.InvoiceTabs
import app.licenses.createCreditsModule
import locator.locatorModule
import org.koin.core.module.Module
import app.ota.catalog.OtaCatalog
import payment.di.PaymentModules
import app.software.ScreenRegistry
import se.evtanor.vcc.ui.dependencies.carebyvolvosubscription.draraRenSubscriptionModule
import se.evtanor.vcc.utils.format.formatModule
import services.ServiceModules
import statistics.module as statisticsModule
import app.di4.SubscriptionModules
import subscriptions.di2.SubscriptionServiceRegistry

/**
 * The whole module list is one expression, which exceeds the method-length rule; splitting it
 * would not change the result.
 */
@Suppress("LongMethod")
fun allModules(): List<Module> {
    // Registries contribute ready-made lists, and single modules are appended after them in this
    // order. listOfNotNull drops any entry that evaluates to null, so a getter that returns null
    // just leaves its module out. Two entries use fully qualified names because an import of the
    // plain function name would clash.
    return ScreenRegistry.screens +
        GarageScreenModules.modules +
        // The garage's fallbacks when it is not supported: car selection/switch, connected cars, device manager.
        listOf(
            com.galrebex.devicemanager.ui.carselection.carSelectionKoinModule,
            com.galrebex.devicemanager.ui.connectedcars.connectedCarsKoinModule,
            com.galrebex.devicemanager.ui.devicemanager.iCupDeviceManagerKoinModule,
        ) +
        // The digital key data (device facade key list, pairing, termination) and the digital key check the garage screens above resolve.
        com.galrebex.digitalkey.data.digitalKeyDataModule +
        // The order tracking screens whose destinations app.modules.ScreenModule registers.
        app.ordertracking.modules.OrderTrackingScreenModules.modules +
        appModule +
        bradeRelDataModule +
        // The charging session and guide use cases over bradeRelDataModule's ChargingSessionSource.
        braderel.di3.module +
        PaymentModules.allModules +
        // The payment component: pay button, payment instruments, add/remove card and add email sheets, retailer map.
        app.payment2.PaymentModules.allModules +
        // The V2 payment use cases (named *_V2 and the transaction/destination-result ones) that those modules resolve.
        payment.di2.PaymentModules.modules +
        // The payment component's data layer: its payment APIs, data sources, mappers and repositories, and the retailer source (GraphQL) that the retailer map resolves.
        com.galrebex.paymentcomponent.data.di.AllModules.modules +
        SubscriptionModules.modules +
        InvoiceModuleList.modules +
        InvoiceTabs.tabs +
        SubscriptionServiceRegistry.allServices +
        OtaCatalog.items +
        FenriTixScreens.screens +
        // The public charging profile screen, its account items, registration and invoice setup.
        app.profile.menu.ProfileMenu.menuItems +
        ChargingGuideSteps.steps +
        // The add-car flow: VIN and nickname input, VIN guide, verify and survey.
        addCarSteps +
        // The non-connected vehicle use cases the add-car flow resolves (VIN input, verify).
        nonConnectedDomainModule +
        ValleVelModules.modules +
        app.trip.export.SydeRelModules.modules +
        // The safety coach screens: description, article, consent, score overview, trip detail, missing score.
        app.teltavan.di.TeltaVanScreenList.getScreens() +
        app.insurance.screens.InsuranceScreenRegistry.modules +
        // The sales-support product list and product details screens.
        app.dortedex.ProductCatalog.products +
        // The wallbox's Apollo and local clients, data sources and repository, which its screens' use cases resolve.
        app.network3.NetworkModules.modules +
        AppModules.modules +
        DaoModules.modules +
        ServiceModules.modules +
        NetworkAvailabilityModule.module +
        listOfNotNull(
            MapFilterModule,
            mapTypeModule(),
            com.galrebex.car.locator.ui.maptype.createModule(),
            mapModule,
            getLocatorModuleOfMapTab(),
            getLocatorModuleOfCarLocator(),
            locatorModule,
            educationalModule,
            se.evtanor.vcc.ui.dependencies.fenritix.fenriTixDependencies,
            // The sales-support market and car-type source the product list reads.
            se.evtanor.vcc.ui.dependencies.salessupport.salesSupportDependencies,
            fenriTixDataModule,
            fenriTixDomainModule,
            formatModule,
            statisticsModule,
            draraRenSubscriptionModule,
            zalveDorModule,
            exteriorModule,
            dataSharingModule,
            privacySettingsUiModule,
            // The in-car pairing (icup) modules and the status banners' widget module, which nothing else loads.
            com.galrebex.icup.pairing.pairing.pririNoDomainModule,
            com.galrebex.icup.pairing.pairing.pririNoDataModule,
            com.galrebex.icup.pairing.ui.prepareforpairing.createModule(),
            com.galrebex.icup.pairing.ui.pairing.pririNoViewModule(),
            pririno.userguide.userGuideModule(),
            com.galrebex.icup.pairing.ui.connectionguide.reestablishConnectionGuideModule(),
            com.galrebex.icup.pairing.ui.datasharing.dataSharingModule(),
            syletix.syleTixModule,
            statuswidget.statusWidgetModule,
            // The app mode store (car, order or guest), its repository and the suppliers of the selected mode and VIN.
            appmode.di.appModule,
            // The account settings screen: the fragment's scope (ProfileView) and the compose destination's scope.
            com.galrebex.profile.ui.profile.createModule(), com.galrebex.profile.ui.profile.ProfileNavigationDialog,
            // The edit profile screen (NavigationGraphModule's addEditProfileViewEntry, VolvoIDContentOperation open it).
            com.galrebex.profile.ui.editprofile.editProfileViewModule(),
            // Account-linking guide modules that lantetra.pages.LanteTraPages lists (nothing loads that list); GarageModules registers their screens.
            com.galrebex.lantetra.ui.claimownership.createModule(), com.galrebex.lantetra.ui.firsttime.createModule(), com.galrebex.lantetra.ui.instruction.createModule(), com.galrebex.lantetra.ui.codriver.module(),
            // The classic account-linking screens the landing graph opens (scan code, connect app, owner exists, wizard, contact support), also listed there.
            com.galrebex.lantetra.ui.scancode.createModule(), com.galrebex.lantetra.ui.classic.preparepairing.createModule(), com.galrebex.lantetra.ui.classic.ownerexists.module(),
            com.galrebex.lantetra.ui.classic.linkingwizard.wizardModule(), com.galrebex.lantetra.ui.classic.contactsupport.classicContactSupportModule(),
            // The owner account-linking guide, the "not supported" screen and the co-driver connect-without-invite guide (GarageModules registers them), also listed there.
            com.galrebex.lantetra.ui.volvoux.owneraccountlinkingguide.createModule(), com.galrebex.lantetra.ui.classic.notsupported.createModule(),
            com.galrebex.lantetra.ui.connectwithoutinvite.createModule(),
            // The MCA account-linking wizard (GarageModules registers its destination).
            com.galrebex.lantetra.ui.classic.mcalinkingwizard.classicAccountLinkingModule(),
            // The EX30 co-driver connect-without-invite guide (GarageModules registers its fragment).
            com.galrebex.lantetra.ui.huanfuconnectwithoutinvite.createModule(),
            // The EX30 landing page (ScreenModule/LandingNavigation register it) and the app launcher it checks the EX30 app with (app.di6, loaded nowhere else).
            com.galrebex.landingex30.ui.createLandingEx30Module(), app.di6.coreModule,
            // The URL opener that WebBrowserNavigation uses for links without headers, which nothing else loads.
            app.url.opener.urlOpenerModule,
            availabilityModule,
            carAvailabilityModule,
            CoDevRepositoryCompanion.createCoDevModule("5.55.0"),
            CoDevRepositoryCompanion.domainModule(),
            CoDevRepositoryCompanion.coDevViewKoinModule(),
            featureFlagsDataModule,
            environmentSelectionDataModule(),
            // The environment selection screen (NavigationGraphModule's addEnvironmentSelectionViewEntry).
            com.galrebex.environment.ui.environmentSelectionViewModuleLegacyNavigation(),
            createAppSettingsViewModule(),
            createAppSettingsModule(),
            // The driving journal settings screen that app settings opens (destination and fragment scopes) and its use cases.
            com.galrebex.settings.ui.vallevel.ValleVelModule, com.galrebex.settings.ui.vallevel.valleVelModule(), vallevel.settings.valleVelModule,
            // The InsuranceRepository (driving journal app settings) that the use cases above take.
            se.evtanor.vcc.data.settings.vallevel.valleVelModule,
            // The calendar appointments setting that the session's calendar reads, and the calendar update it runs when switched on.
            com.galrebex.settings.calendar.data.calendarSettingsDataModule, se.evtanor.vcc.data.calendar.updateCalendarModule(),
            createCreditsModule(),
            com.galrebex.settings.ui.credits.module(),
            createUnitSettingsModule(),
            com.galrebex.settings.uimode.createModule(),
            // The quick actions' ask-before-running settings, which the flash and honk-and-flash quick actions read.
            com.galrebex.settings.quickactions.data.createQuickActionSettingsModule(),
            mapFilterModule(),
            // The wallbox charge settings screen, which PrivorioRoutes and the profile tab register.
            com.galrebex.privorio.ui.settings.charge.privorioChargeSettingsModule(),
            // Its amp limit and charge schedule screens (PrivorioRoutes registers both).
            com.galrebex.privorio.ui.settings.charge.amplimit.privorioChargeAmpLimitModule(),
            com.galrebex.privorio.ui.settings.charge.schedule.privorioGarleTiaModule(),
            // The wallbox set-up intro screen (PrivorioNavigationEntries registers it).
            com.galrebex.privorio.ui.onboarding.createModule(),
            // The wallbox connect-wifi screen (PrivorioDestinations registers it).
            com.galrebex.privorio.ui.mainscreen.connectwifi.connectWifiModule(),
            // The wallbox activation (pairing) screen, which the profile tab registers.
            com.galrebex.privorio.ui.activation.privorioActivationModule(),
            // The wallbox main screen (PrivorioDestinations and the profile tab register it).
            com.galrebex.privorio.ui.mainscreen.privorioMainModule(),
            // The wallbox ownership and access screen (PrivorioDestinations and the profile tab register it).
            com.galrebex.privorio.ui.settings.ownership.ownershipModule(),
            // Its access-tag scan and naming screen (OwnershipNavigation opens it; the profile tab registers it).
            com.galrebex.privorio.ui.settings.ownership.accesstags.accessTagsModule,
            // The wallbox charging history and insights screen (the profile tab and PrivorioRoutes register it).
            com.galrebex.privorio.ui.insight.list.privorioInsightListModule(),
            statusNotificationModule
        )
}
