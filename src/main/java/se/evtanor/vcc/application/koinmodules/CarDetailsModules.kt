package se.evtanor.vcc.application.koinmodules

import carcommon.carCommonModules
import carcore.carCoreModules
import cardata.CarDataModules
import cardomain.CarDomainModules
import carextras.CarExtraModules
import carfeatures.CarFeatureModules
import car.information.inject.carInformationModule as carInfoModule
import carstate.carStateModule
import com.galrebex.root.tabs.bottomtabs.car.CarTabModule
import carui.carUiModules
import carview.CarViewModules
import com.galrebex.car.details.ui.parchModule as carDetailsModule
import com.galrebex.car.details.ui.createModule as carDetailsViewModule
import com.galrebex.car.details.ui.edit.carDetailsEditModule
import com.galrebex.car.statistics.ui.main.createModule as statisticsMainModule
import com.galrebex.car.statistics.ui.main.statisticsModule
import com.galrebex.car.maintenance.ui.pelsavo.main.pelsaVoModule
import app.legal2.LegalModules
import com.galrebex.presentation.ordertracking.OrderTracking
import org.koin.core.module.Module
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.rootModules
import se.evtanor.vcc.ui.dependencies.pririno.pririNoModules

/**
 * Root and ICUP pairing modules come first. Then come the car data, domain, UI, core, state and
 * common layers, followed by car details, legal, car tab, view, feature, extras, info and
 * statistics. Koin loads them in this order, so a later module that declares the same type and
 * qualifier is the one registered last.
 */
fun getCarDetailsModules(): List<Module> =
    rootModules +
        // The order tracking pages that the roots' Order entry (navigation graph) opens.
        OrderTracking.koinModules +
        pririNoModules() +
        CarDataModules.getModules() +
        CarDomainModules.getModules() +
        carUiModules() +
        carCoreModules() +
        carStateModule() +
        carCommonModules() +
        /**
         * CarDetails
         */
        carDetailsViewModule() +
        carDetailsEditModule() +
        carDetailsModule() +
        LegalModules.modules +
        // The legal screens' scopes (legal documents, updated terms, privacy settings).
        bravaro.LegalDocumentsRegistry.legalDocuments +
        CarTabModule.getModules() +
        CarViewModules.getModules() +
        // The other home charging screens' scopes (CalmeLioModules leaves out what carUiModules and CarViewModules load).
        calmelio.registry.CalmeLioModules.modules +
        CarFeatureModules.getModules() +
        CarExtraModules.getModules() +
        // The car's side and banner image use cases that add car, new PIN, verify, the car tab and
        // the non-connected home resolve (CarExtraModules lists the same module; Koin loads it once).
        carimages.di.carImagesModule +
        carInfoModule() +
        statisticsMainModule() +
        statisticsModule() +
        // The tyre pressure screen, whose fragment the car's maintenance navigation registers.
        pelsaVoModule +
        // The tyre pressure info screen it opens: the destination scope and the fragment's scope.
        app.pelsavo.di.PelsaVoInfoModule.module +
        app.pelsavo.di.ViewScopeModule.module +
        // The maintenance screen's scope (MaintenanceViewDestination), whose fragment the same navigation registers.
        app.maintenance.di2.createMaintenanceModule()
