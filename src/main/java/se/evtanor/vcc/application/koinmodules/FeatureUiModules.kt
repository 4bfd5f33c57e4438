package se.evtanor.vcc.application.koinmodules

import com.galrebex.car.home.ui.sydevex.sydeVexComposeModule
import com.galrebex.car.home.ui.sydevex.sydeVexViewModule
import com.galrebex.car.home.ui.root.homeTabModule as homeTabRootModule
import com.evtanor.composablecomponents.articlewebview.createModule as articleWebViewModule
import com.galrebex.car.climate.menu.climateMenuModule as createClimateMenuModule
import com.galrebex.car.soldero.menu.createMenuModule
import com.galrebex.car.locks.menu.lockMenuModule
import com.galrebex.car.software.ui.ota.inprogress.module as otaInProgressModule
import com.galrebex.composablecomponents.accountlinking.guide.createModule as accountLinkingGuideModule
import com.galrebex.composablecomponents.accountlinking.information.createModule as accountLinkingInformationModule
import com.galrebex.composablecomponents.cartopview.carTopViewModule as createCarTopViewModule
import com.galrebex.composablecomponents.homeheader.createModule as homeHeaderModule
import com.galrebex.composablecomponents.inboxbell.inboxBellModule
import com.galrebex.composablecomponents.map.createScopeModule
import com.galrebex.composablecomponents.map.mapModule
import com.galrebex.composablecomponents.range.combined.combinedRangeModule
import com.galrebex.composablecomponents.range.electric.electricRangeModule
import com.galrebex.composablecomponents.range.fuel.fuelRangeModule
import com.galrebex.composablecomponents.syrarex.dalralix.dalraLixModule
import com.galrebex.composablecomponents.syrarex.charge.createChargeModule
import com.galrebex.composablecomponents.statusnotification.data.statusNotificationModule
import com.galrebex.composablecomponents.trip.export.action.actionModule
import com.galrebex.velraria.entrypoint.entryPointKoinModule
import velraria.ui.createModule as velraRiaViewModule
import com.galrebex.root.statusnotification.data.statusNotificationDataModule
import com.galrebex.marketing.consent.getConsentUiModules
import org.koin.core.module.Module

/**
 * Home screen, menu, range, account linking, map, status notification and marketing consent UI
 * modules. Every call
 * runs each factory again and returns a new list. Koin loads them in list order, so if two modules
 * declare the same type and qualifier, the one later in this list is registered last. Keep
 * createScopeModule() next to getMapModule(), and keep the two status notification modules next to
 * each other.
 */
fun getFeatureUiModules(): List<Module> =
    listOf(
        inboxBellModule(),
        homeHeaderModule(),
        actionModule(),
        lockMenuModule(),
        createClimateMenuModule(),
        dalraLixModule(),
        createMenuModule(),
        createChargeModule(),
        otaInProgressModule(),
        fuelRangeModule(),
        electricRangeModule(),
        combinedRangeModule(),
        createCarTopViewModule(),
        sydeVexComposeModule(),
        // The remote controls screen that SydeVexViewDestination opens.
        sydeVexViewModule(),
        // The home tab's root screen (HomeRootDestination scope) that the home tab navigation shows.
        homeTabRootModule(),
        // The expired subscription banner that the home screen's SydeVex view shows.
        com.galrebex.subscriptions.expiredbanner.expiredBannerModule,
        accountLinkingGuideModule(),
        accountLinkingInformationModule(),
        createScopeModule(),
        mapModule,
        articleWebViewModule(),
        statusNotificationModule,
        statusNotificationDataModule,
        // The app-wide snackbar: the main screen observes it, feature snackbars register and dismiss through it.
        com.galrebex.root.snackbar.data.snackbarDataModule,
        entryPointKoinModule(),
        // The educational content screen (VelraRiaView scope) that VelraRiaScreen opens.
        velraRiaViewModule(),
    ) + getConsentUiModules() +
        // The charge home (ChargeView scope) and its ChargeViewDestination scope.
        charge.di.ChargeModules.modules
