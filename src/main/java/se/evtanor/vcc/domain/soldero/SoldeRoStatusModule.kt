/*
 * Registers a Koin factory that builds the status use case from a feature toggle combining a
 * remote flag and a cached flag.
 */
package se.evtanor.vcc.domain.soldero

import com.galrebex.featureflags.features.cache.getSoldeRoStatusCache
import com.galrebex.featureflags.features.cache.supportsSoldeRoStatusCache
import org.koin.dsl.module
import se.evtanor.vcc.domain.soldero.usecase.SoldeRoStatusUseCase
import se.evtanor.vcc.domain.soldero.usecase.invoke
import se.evtanor.vcc.domain.featuretoggle.SoldeRoStatusFeature
import se.evtanor.vcc.domain.featuretoggle.featureToggle

val soldeRoStatusModule = module {
    // Because this is a factory, supportsSoldeRoStatusCache and getSoldeRoStatusCache are called
    // again on every injection, not once at startup.
    factory<SoldeRoStatusUseCase> {
        SoldeRoStatusUseCase(
            featureToggle(
                feature = SoldeRoStatusFeature,
                remoteFlag = supportsSoldeRoStatusCache(),
                cachedFlag = getSoldeRoStatusCache(),
            ),
        )
    }
}
