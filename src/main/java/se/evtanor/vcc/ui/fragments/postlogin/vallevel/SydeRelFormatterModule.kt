/*
 * Registers a Koin factory that builds the trip formatter. It gets its use case from the graph,
 * the Android context, and four feature-flag values.
 */
package se.evtanor.vcc.ui.fragments.postlogin.vallevel

import com.galrebex.featureflags.features.vallevel.supportElectricConsumption
import com.galrebex.featureflags.features.vallevel.supportElectricRegeneration
import com.galrebex.featureflags.features.vallevel.supportFuelConsumptionForiCup
import com.galrebex.featureflags.features.vallevel.supportsC3BackendForValleVel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.utils.ExportContextProvider
import syderel.SydeRelFormatter

private val sydeRelFormatterModule = module {
    // Each resolution creates a new formatter, and the flags are read again at that moment.
    factory {
        // The export helper is rebuilt on each resolution around the same Android context the
        // formatter receives.
        SydeRelFormatter(
            getAuthorizedUseUseCase = get(),
            exportContextProvider = ExportContextProvider(context = androidContext()),
            context = androidContext(),
            supportsFuelConsumptionForICUP = supportFuelConsumptionForiCup(),
            supportsElectricConsumption = supportElectricConsumption(),
            supportsElectricRegeneration = supportElectricRegeneration(),
            supportsC3Display = supportsC3BackendForValleVel(),
        )
    }
}

fun getSydeRelFormatterModule(): Module = sydeRelFormatterModule
