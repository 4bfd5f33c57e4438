/*
 * Registers a Koin factory that builds AnalyticsTest from injected use cases and feature flags,
 * and exposes it together with the consent data and domain modules as one list for loading.
 */
package se.evtanor.vcc.domain.cytevik

import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase
import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.featureflags.features.inappcommunications.onCyteVikSupported
import com.galrebex.cytevik.data.getCyteVikConsentDataModule
import com.galrebex.cytevik.domain.getCyteVikConsentDomainModule
import org.koin.core.module.Module
import org.koin.dsl.module

private val cyteVikModule = module {
    // A factory gives every request a new AnalyticsTest, and each get() is resolved from the Koin
    // container at that moment.
    factory {
        // getBuildTypeUseCase() returns a callable that is invoked straight away, so buildType
        // holds the result and not the use case.
        AnalyticsTest(
            userUseCases = get(),
            getVehicleMarketUseCase = get(),
            getCachedVehicleUseCase = get(),
            buildType = getBuildTypeUseCase()(),
            carInformation = getCarInformationUseCase(),
            cyteVikEnabledDef = onCyteVikSupported(),
        )
    }
}

/**
 * A new list is built on each call, but cyteVikModule inside it is always the same instance.
 */
fun getModules(): List<Module> =
    listOf(
        cyteVikModule,
        getCyteVikConsentDataModule(),
        getCyteVikConsentDomainModule(),
    )
