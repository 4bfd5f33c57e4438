/*
 * Registers a Koin factory that builds SupportedFunctions from a feature toggle on
 * SoldeRoStatusFeature, given the cache support check and the supported-functions cache.
 */
package se.evtanor.vcc.domain.supportedfunctions

import com.galrebex.featureflags.features.cache.getSupportedFunctionsCache
import com.galrebex.featureflags.features.cache.supportsSupportedFunctionsCache
import org.koin.dsl.module
import se.evtanor.vcc.domain.featuretoggle.SoldeRoStatusFeature
import se.evtanor.vcc.domain.featuretoggle.featureToggle
import supportedfunctions.SupportedFunctions
import supportedfunctions.create

val supportedFunctionsModule = module {
    // As a factory, each injection runs this block again, calling both cache functions anew and
    // creating a new SupportedFunctions.
    factory<SupportedFunctions> {
        SupportedFunctions.create(
            featureToggle(
                SoldeRoStatusFeature,
                supportsSupportedFunctionsCache(),
                getSupportedFunctionsCache()
            )
        )
    }
}
