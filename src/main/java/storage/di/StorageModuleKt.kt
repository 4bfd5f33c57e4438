/*
 * Registers Koin factories that build values through toHelpCenterUrlProvider and
 * toCarManualUrlProvider, each fed a VinLookup resolved from the container; module applies these
 * definitions to a new module.
 */
package storage.di

import org.koin.core.module.Module as DiModule
import app.insurance.koin.module
import carinfo.url.CarManualUrlProvider
import carinfo.url.HelpCenterUrlProvider
import carinfo.url.toCarManualUrlProvider
import carinfo.url.toHelpCenterUrlProvider
import vehicleinfo.VinLookup

fun defineModule(module: DiModule) {
    module.apply {
        factory {
            HelpCenterUrlProvider.toHelpCenterUrlProvider(get<VinLookup>())
        }
        
        factory {
            CarManualUrlProvider.toCarManualUrlProvider(get<VinLookup>())
        }
    }
}

val module = module {
    defineModule(this)
}
