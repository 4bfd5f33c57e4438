package app.core.modules

import app.torravik.di.TorraVikModule
import app.torravik.di.TorraVikModule2
import app.charge.di.ChargeNowModule
import app.dranovo.di.DranoVoModuleKt2
import app.dranovo.di.dranoVoModule
import app.dranovo.di2.DranoVoModule
import app.lanlerel.di.LanleRelModule
import app.lanlerel.di.MinimumLevelSettingsModule
import chargelimit.ChargeLimitSettingsModule
import chargelimit.di.chargeLimitModule
import chargelimit.di.createChargeLimitModule
import locationsettings.SettingsModule
import comingsoon.di.comingSoonModule
import jallerex.di.JalleRexModule
import jallerex.di.ViewScopeModule
import org.koin.core.module.Module
import braderel.di2.StatusModule
import services.di.createServicesModule

object KoinModules {
    /**
     * Built once, when KoinModules is first accessed, so each factory function here runs only
     * once. If two modules define the same type, Koin keeps the definition loaded later when
     * overriding is allowed, so the order of this list matters.
     */
    val modules: List<Module> = listOf(
        StatusModule.statusModule(),
        ChargeLimitSettingsModule.chargeLimitModule(),
        createChargeLimitModule(),
        chargeLimitModule(),
        comingSoonModule(),
        evterel.overview.di.createModule(),
        SettingsModule.evteRelSettingsModule(),
        evterel.settings.di.createModule(),
        evterel.details.di.createModule(),
        dranoVoModule(),
        DranoVoModuleKt2.dranoVoModule(),
        JalleRexModule.createModule(),
        ViewScopeModule.createModule(),
        ChargeNowModule.chargeNowModule(),
        createServicesModule(),
        DranoVoModule.module(),
        evterel.schedule.di.createModule(),
        MinimumLevelSettingsModule.createModule(),
        LanleRelModule.createModule(),
        braderel.di.createModule(),
        TorraVikModule2.createModule(),
        TorraVikModule.createModule(),
        app.di2.createModule()
    )
}
