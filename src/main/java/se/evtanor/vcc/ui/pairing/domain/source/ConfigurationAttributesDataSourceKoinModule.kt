/*
 * Registers one ConfigurationAttributesDataSource per Koin container, backed by a private
 * SharedPreferences file and the default Json instance; getConfigurationAttributesModule returns
 * the same module object on every call.
 */
package se.evtanor.vcc.ui.pairing.domain.source

import android.content.Context
import kotlinx.serialization.json.Json
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

private val configurationAttributesModule = module {

    single<ConfigurationAttributesDataSource> {
        createConfigurationAttributesDataSource(
            androidContext().getSharedPreferences("VEHICLE_CONFIGURATION_ATTRIBUTES", Context.MODE_PRIVATE),
            Json
        )
    }
}

fun getConfigurationAttributesModule(): Module {
    return configurationAttributesModule
}
