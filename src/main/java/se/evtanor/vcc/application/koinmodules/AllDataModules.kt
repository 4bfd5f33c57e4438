package se.evtanor.vcc.application.koinmodules

import appclimate.AppClimateModules
import lanmelio.lanmeLioModule
import climate.ClimateModules
import climate.climateModule
import climateabout.aboutModule
import climatedata.climateDataModule
import app.climate.di2.KoinModules
import climatestartstop.ClimateStartStopModules
import com.galrebex.car.climate.data.climatestartstop.di.ClimateStartStopData
import com.galrebex.car.climate.data.timer.di.CyviVexData
import com.galrebex.car.climate.ui.timer.di.CyviVexUI
import cyvivex.di.EditTimerModules
import org.koin.core.module.Module
import timersettings.TimerSettingsModules

/**
 * Gathers the climate, timer, start/stop and car interior modules into one list. `+` joins lists
 * and appends single modules, so the result keeps exactly this order.
 */
object AllDataModules {
    /**
     * Each call runs every getter again and builds a new list.
     */
    fun getAllDataModules(): List<Module> =
        ClimateModules.getModules() +
            KoinModules.getModules() +
            CyviVexData.getTimerCapabilities() +
            CyviVexUI.getModules() +
            EditTimerModules.getModules() +
            ClimateStartStopData.getModules() +
            ClimateStartStopModules.getModules() +
            AppClimateModules.getModules() +
            TimerSettingsModules.getModules() +
            aboutModule() +
            climateDataModule() +
            lanmeLioModule() +
            climateModule()
}
