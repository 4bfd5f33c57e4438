/*
 * Registers Koin singletons for a JSON parser and ServerSettings, which is loaded from Settings,
 * plus a RegionType read from those settings.
 */
package se.evtanor.vcc.environment

import org.koin.dsl.module
import se.evtanor.vcc.common.model.RegionType
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.SettingsImpl
import json.JsonCodec as JsonParser
import parserfactory.JsonParserFactory
import se.evtanor.vcc.managers.ServerSettings

val serverEnvironmentKoinModule = module {
    single<JsonParser> {
        JsonParserFactory.createInstance("yyyy-MM-dd'T'HH:mm:ssZ")
    }

    single<ServerSettings> {
        // Stored whole under SERVER_SETTINGS; a first start gets new settings.
        get<Settings>().getObject(SettingsImpl.SERVER_SETTINGS, ServerSettings::class.java)
            ?: ServerSettings()
    }

    // Being a factory, this asks the single ServerSettings for its region on every injection
    // instead of keeping the first value.
    factory<RegionType> { get<ServerSettings>().getRegionType() }
}
