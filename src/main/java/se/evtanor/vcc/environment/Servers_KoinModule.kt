package se.evtanor.vcc.environment

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import se.evtanor.vcc.common.model.RegionType
import se.evtanor.vcc.config.buildConfigurationFromScope
import se.evtanor.vcc.domain.Settings
import json.JsonCodec as JsonParser
import parserfactory.JsonParserFactory
import serverconfig.ServerConfigFactory
import se.evtanor.vcc.managers.ServerSettings

@SuppressLint("ConstantLocale")
val serverEnvironmentKoinModule = module {
    single<JsonParser> {
        JsonParserFactory.createInstance("yyyy-MM-dd'T'HH:mm:ssZ")
    }

    single<ServerSettings> {
        ServerConfigFactory.create(
            androidContext(),
            get<Settings>(),
            buildConfigurationFromScope(),
            get<ConfigureUserMarketUseCase>()
        )
    }

    // This is a factory, so each injection asks ServerSettings again and reflects its current
    // region rather than a cached one.
    factory<RegionType> { get<ServerSettings>().getRegionType() }

    single<Environment> {

        val telephonyManager =
            androidContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The locale is read once, when this singleton is first created, so later changes to the
        // device locale are not seen by the tracker.
        val defaultLocale = Locale.getDefault()
        EventTracker.create(
            telephonyManager,
            defaultLocale,
            buildConfigurationFromScope(),
            get<ServerSettings>()
        )
    }

    single<ConfigureFetchCASTopViewImagesUseCase> {
        EnvironmentProviderFactory.create()
    }
    single<ConfigureUserMarketUseCase> { getEnvironmentDependencies() }
}
