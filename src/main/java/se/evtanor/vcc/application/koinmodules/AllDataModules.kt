/*
 * Combines the climate, timer, timer settings, climate start-stop, about and lanmeLio Koin modules
 * into one list. The list order follows the order of the `+` chain.
 */
package se.evtanor.vcc.application.koinmodules

import app.climate.modules.ClimateModules as AppClimateModules
import lanmelio.lanmeLioModule
import climate.home.ClimateModules
import climate.about.di.aboutModule
import app.climate.di.createModule as climateDataModule
import app.climate.di2.KoinModules
import climate.startstop.koin.ClimateModules as ClimateStartStopModules
import com.galrebex.car.climate.data.climatestartstop.di.ClimateStartStopData
import com.galrebex.car.climate.data.timer.di.CyviVexData
import com.galrebex.car.climate.ui.timer.di.CyviVexUI
import cyvivex.di.EditTimerModules
import org.koin.core.module.Module
import timersettings.TimerSettingsModules

object AllDataModules {
    /**
     * This is a getter, so every read runs each `getModules()` and factory call again and
     * concatenates a new list. The single-module calls such as `aboutModule()` are appended as one
     * element each.
     */
    val allDataModules: List<Module>
        get() =
            ClimateModules.getModules() +
                KoinModules.modules +
                CyviVexData.timerCapabilities +
                CyviVexUI.modules +
                EditTimerModules.modules +
                ClimateStartStopData.modules +
                ClimateStartStopModules.modules +
                AppClimateModules.modules +
                TimerSettingsModules.modules +
                aboutModule() +
                climateDataModule() +
                lanmeLioModule()
}
