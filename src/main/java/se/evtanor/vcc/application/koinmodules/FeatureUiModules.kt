package se.evtanor.vcc.application.koinmodules

import com.evtanor.composablecomponents.articlewebview.articleWebViewModule
import com.galrebex.car.climate.menu.createClimateMenuModule
import com.galrebex.car.soldero.menu.createMenuModule
import com.galrebex.car.locks.menu.lockMenuModule
import com.galrebex.car.software.ui.ota.inprogress.otaInProgressModule
import com.galrebex.composablecomponents.accountlinking.guide.accountLinkingGuideModule
import com.galrebex.composablecomponents.accountlinking.information.accountLinkingInformationModule
import com.galrebex.composablecomponents.cartopview.createCarTopViewModule
import com.galrebex.composablecomponents.homeheader.homeHeaderModule
import com.galrebex.composablecomponents.inboxbell.inboxBellModule
import com.galrebex.composablecomponents.map.createScopeModule
import com.galrebex.composablecomponents.map.getMapModule
import com.galrebex.composablecomponents.range.combined.combinedRangeModule
import com.galrebex.composablecomponents.range.electric.electricRangeModule
import com.galrebex.composablecomponents.range.fuel.fuelRangeModule
import com.galrebex.composablecomponents.syrarex.dalralix.dalraLixModule
import com.galrebex.composablecomponents.syrarex.charge.createChargeModule
import com.galrebex.composablecomponents.statusnotification.data.getStatusNotificationModule
import com.galrebex.composablecomponents.trip.export.action.actionModule
import com.galrebex.velraria.entrypoint.entryPointKoinModule
import com.galrebex.root.statusnotification.data.statusNotificationDataModule
import org.koin.core.module.Module

/**
 * Home screen, menu, range, account linking, map and status notification UI modules. Every call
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
        accountLinkingGuideModule(),
        accountLinkingInformationModule(),
        createScopeModule(),
        getMapModule(),
        articleWebViewModule(),
        getStatusNotificationModule(),
        statusNotificationDataModule(),
        entryPointKoinModule(),
    )
