package se.evtanor.vcc.environment

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import se.evtanor.vcc.config.buildConfigurationFromScope
import se.evtanor.vcc.managers.ServerSettings

/**
 * The environment's bindings, kept apart from serverEnvironmentKoinModule because they need the
 * environment layer (Environment, EnvironmentDependencies, the use cases), which does not compile
 * yet. Nothing lists this module.
 */
@SuppressLint("ConstantLocale")
val serverEnvironmentDependenciesKoinModule = module {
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
