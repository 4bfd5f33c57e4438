/*
 * Wires Koin factories that chain an API instance into a remote data source, which feeds the
 * FenriTix and charging-card-key use cases, plus two tutorial feature use cases; since every entry
 * is a factory, each get() rebuilds the whole chain.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.domain

import org.koin.dsl.module
import se.evtanor.vcc.featuretoggle.FeatureToggles
import se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.FenriTixUseCase
import se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.FenriTixUseCaseFactory
import com.galrebex.fenritix.data.FenriTixDataSource
import se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.data.FenriTixRemoteDataFactory
import tm.PlugSurfingTutorialFeatureUseCase
import tm.PlugSurfingTutorialFeatureUseCaseFactory
import tm.SupportsPlugSurfingMapTutorialUseCase
import tm.SupportsPlugSurfingMapTutorialUseCaseFactory
import zm.FeatureFlags

private val fenriTixBusinessLayerModule = module {
    factory<FenriTixApi> { FenriTixApiProvider.provide() }

    factory<FenriTixDataSource> {
        FenriTixRemoteDataFactory.create(get<FenriTixApi>())
    }

    factory<FenriTixUseCase> {
        FenriTixUseCaseFactory.create(get<FenriTixDataSource>())
    }

    factory<AssignChargingCardKeyUseCase> {
        AssignChargingCardKeyUseCaseFactory.create(get<FenriTixDataSource>())
    }
    // The use case's companion object is passed to its factory as the first argument
    factory<SupportsPlugSurfingMapTutorialUseCase> {
        // The Koin scope itself is handed to the flag helper through this, so the helper can
        // resolve its own dependencies.
        SupportsPlugSurfingMapTutorialUseCaseFactory.create(
            SupportsPlugSurfingMapTutorialUseCase,
            FeatureFlags.mapTutorialDependency(this),
        )
    }
    factory<PlugSurfingTutorialFeatureUseCase> {
        PlugSurfingTutorialFeatureUseCaseFactory.create(
            PlugSurfingTutorialFeatureUseCase,
            get<FeatureToggles>(),
            FeatureFlags.tutorialFeatureDependency(this),
        )
    }
}

/**
 * Returns the same module object on every call.
 */
fun getFenriTixBusinessLayerModule() = fenriTixBusinessLayerModule
