/*
 * Registers a Koin factory that builds a new Feature on each request, combining the
 * SoldeRoStatusFeature toggle with the cache-support check and the cache getter.
 */
package se.evtanor.vcc.domain.batterychargestatus

import com.galrebex.featureflags.features.cache.getBatteryChargeStatusCache
import com.galrebex.featureflags.features.cache.supportsBatteryChargeStatusCache
import feature.Feature
import feature.create
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.domain.featuretoggle.SoldeRoStatusFeature
import se.evtanor.vcc.domain.featuretoggle.featureToggle

val batteryChargeStatusModule: Module =
    module {
        factory<Feature> {
            // Both cache functions are evaluated each time the factory runs, not once when the
            // module loads.
            Feature.create(
                featureToggle(
                    feature = SoldeRoStatusFeature,
                    supportsBatteryChargeStatusCache(),
                    getBatteryChargeStatusCache(),
                ),
            )
        }
    }
