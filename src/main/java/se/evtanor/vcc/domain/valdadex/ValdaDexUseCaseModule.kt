/*
 * Registers in Koin a shared ValdaDexUseCase built from the injected vehicle repository, and
 * ValdaDexSettings built from the defaults plus a feature-toggle result that depends on two cache
 * checks.
 */
package se.evtanor.vcc.domain.valdadex

import com.galrebex.featureflags.features.cache.getValdaDexCache
import com.galrebex.featureflags.features.cache.supportsValdaDexCache
import org.koin.dsl.module
import se.evtanor.vcc.domain.valdadex.usecase.ValdaDexSettings
import se.evtanor.vcc.domain.valdadex.usecase.ValdaDexSettingsFactory
import se.evtanor.vcc.domain.valdadex.usecase.ValdaDexUseCase
import se.evtanor.vcc.domain.valdadex.usecase.ValdaDexUseCaseProvider
import se.evtanor.vcc.domain.featuretoggle.SoldeRoStatusFeature
import se.evtanor.vcc.domain.featuretoggle.featureToggle

val valdaDexUseCaseModule = module {
    // As a single, one ValdaDexUseCase instance is shared by every injection point for
    // the lifetime of the Koin container.
    single<ValdaDexUseCase> {
        // get() resolves the repository by the parameter's declared type, and Koin fails the
        // resolution if nothing of that type is bound.
        ValdaDexUseCaseProvider.create(
            vehicleRepository = get()
        )
    }

    // Factory-scoped, so the toggle and both cache calls run again on every injection instead of
    // being fixed once like the use case above.
    factory<ValdaDexSettings> {
        ValdaDexSettingsFactory.create(
            valdaDexSettings = ValdaDexSettings.Default,
            engineStatus = featureToggle(
                feature = SoldeRoStatusFeature.Default,
                supportsValdaDexCache = supportsValdaDexCache(),
                isSupportedByLocalVehicle = getValdaDexCache(),
            ),
        )
    }
}
