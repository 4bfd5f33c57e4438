/*
 * Gathers the app's Koin modules into one list. Each entry calls a module factory, so every
 * factory runs once, when KoinModules is first accessed, and the list keeps those Module
 * instances. Several factories share a name, such as createModule and dranoVoModule, and are told
 * apart by import alias or package qualifier.
 */
package app.core.modules

import app.torravik.di.torraVikModule
import app.torravik.di.TorraVikModule2
import app.charge.di.chargeNowModule
import app.dranovo.di.DranoVoModuleKt2
import app.dranovo.di.dranoVoModule
import app.dranovo.di2.DranoVoModule
import app.lanlerel.di.LanleRelModule
import app.lanlerel.di.createModule as createMinimumLevelSettingsModule
import chargelimit.chargeLimitModule as chargeLimitSettingsModule
import chargelimit3.chargeLimitPlugin as chargeLimitModule
import chargelimit.createChargeLimitModule
import locationsettings.evteRelSettingsModule
import locationsettings.createModule as createEvteRelSettingsViewModule
import charging.comingsoon.comingSoonModule
import jallerex.di.createModule as createJalleRexModule
import jallerex.di.createViewScopeModule
import entrycard.di.createModule as createEvteRelOverviewModule
import app.dralerel.createModule as createEvteRelDetailsModule
import dranovo.locationlist.di.locationDranoVoModule
import org.koin.core.module.Module
import braderel.di2.statusModule
import app.di12.createServicesModule

object KoinModules {
    /**
     * Read the names through the imports. chargeLimitSettingsModule is
     * chargelimit.chargeLimitModule, chargeLimitModule is chargelimit3.chargeLimitPlugin, and
     * createEvteRelDetailsModule is app.dralerel.createModule. Renaming one of these means
     * changing the alias, and a plain createModule call here would be ambiguous.
     */
    val modules: List<Module> = listOf(
        statusModule(),
        chargeLimitSettingsModule(),
        createChargeLimitModule(),
        chargeLimitModule(),
        comingSoonModule(),
        createEvteRelOverviewModule(),
        evteRelSettingsModule(),
        createEvteRelSettingsViewModule(),
        createEvteRelDetailsModule(),
        dranoVoModule(),
        DranoVoModuleKt2.dranoVoModule(),
        createJalleRexModule(),
        createViewScopeModule(),
        chargeNowModule(),
        createServicesModule(),
        DranoVoModule.module(),
        locationDranoVoModule(),
        createMinimumLevelSettingsModule(),
        LanleRelModule.createModule(),
        braderel.di.createModule(),
        TorraVikModule2.createModule(),
        torraVikModule(),
        app.di2.createModule()
    )
}
