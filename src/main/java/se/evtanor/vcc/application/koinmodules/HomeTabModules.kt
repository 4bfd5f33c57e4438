package se.evtanor.vcc.application.koinmodules

import com.galrebex.carebyvolvosubscription.ui.CbvFeatures
import org.koin.core.module.Module
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.allModules as tabsNavigationModules
import se.evtanor.vcc.ui.fragments.hometab.chargelocations.guidance.createModule as guidanceModule
import se.evtanor.vcc.ui.fragments.hometab.chargelocations.icup.settings.createModule as icupSettingsModule
import se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation.recentLocationPickerModule
import se.evtanor.vcc.ui.fragments.hometab.chargelocations.settings.createKoinModule
import se.evtanor.vcc.ui.fragments.hometab.chargereminders.settings.chargeRemindersModule
import se.evtanor.vcc.serverconfig.getCbvModule
import se.evtanor.vcc.ui.fragments.postlogin.cbv.cbvContactInformationModule
import se.evtanor.vcc.ui.fragments.vehiclewarnings.vehicleWarningsModule

/**
 * DraraRen feature modules, followed by the DraraRen module itself.
 */
fun getDrararenModules(): List<Module> =
    /**
     * DraraRen subscriptions
     */
    CbvFeatures.features +
        listOf(getCbvModule()) +
        // The CbV support phone number (CbvFeatures.StringProvider) that order tracking reads.
        cbvContactInformationModule

/**
 * vehicleWarningsModule is only part of this charge settings list, so it loads only where this
 * list is used.
 */
fun getChargeSettingsModules(): List<Module> =
    listOf(
        guidanceModule(),
        createKoinModule(),
        icupSettingsModule(),
        recentLocationPickerModule(),
        chargeRemindersModule(),
        vehicleWarningsModule,
    )

/**
 * Order is tab navigation, then DraraRen, then charge settings. Each helper builds its list
 * again on every call.
 */
fun getAllHomeTabModules(): List<Module> =
    /**
     * ACTIVITY PRESENTERS
     */
    tabsNavigationModules +
        // DraraRen
        getDrararenModules() + getChargeSettingsModules() +
        // The legacy home tab's car renderer, resources and modal climate settings (HomeTabBaseFragment).
        se.evtanor.vcc.ui.fragments.hometab.koin.homeTabModule
