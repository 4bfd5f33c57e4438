/*
 * Registers a Koin definition that builds a CarInformationCache from a SoldeRoStatusFeature, which
 * is created from the two car information cache flag values.
 */
package se.evtanor.vcc.domain.carinformation

import com.galrebex.featureflags.features.cache.CarInformationCache
import carinfo.create
import com.galrebex.featureflags.features.cache.getCarInformationCache
import com.galrebex.featureflags.features.cache.supportsCarInformationCache
import org.koin.dsl.module
import se.evtanor.vcc.domain.featuretoggle.SoldeRoStatusFeature
import se.evtanor.vcc.domain.featuretoggle.create

val carInformationModule = module {
    // A factory gives a new instance on each get, so both flag functions are called again on every
    // resolve rather than once.
    factory<CarInformationCache> {
        CarInformationCache.create(
            SoldeRoStatusFeature.create(
                getCarInformationCache(),
                supportsCarInformationCache(),
            )
        )
    }
}
