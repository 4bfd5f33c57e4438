/*
 * Defines the Koin module that builds the feedback configuration use case from injected
 * dependencies, and returns it grouped with the data and consent modules. The registration is a
 * factory, so each resolution creates a new instance.
 */
package se.evtanor.vcc.domain.cytevik

import app.cytevik.koin.consentModule
import app.cytevik.onCyteVikSupported as observeCyteVikSupported
import app.session.VinFlowSupplier
import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase as createBuildTypeProvider
import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.cytevik.data.dataModule
import com.galrebex.cytevik.domain.usecase.CustomParametersSetter
import com.galrebex.user.domain.usecases.GetUserNameObservableUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

val cyteVikModule: Module = module {
    factory {
        // The build type is resolved once, when this factory runs, and stays fixed for that
        // instance.
        ConfigureCyteVikUseCase.createConfigureCyteVikUseCase(
            getOnUserChangedObservable = get<GetUserNameObservableUseCase>(),
            setCustomParametersUseCase = get<CustomParametersSetter>(),
            getSelectedVin = get<VinFlowSupplier>(),
            buildType = this.createBuildTypeProvider().invoke(),
            getCarInformationUseCase = getCarInformationUseCase(),
            onCyteVikSupported = this.observeCyteVikSupported(),
        )
    }
}

/**
 * A new mutable list is built on every call, so callers can add modules without affecting each
 * other.
 */
fun getModules(): MutableList<Module> = mutableListOf(
    cyteVikModule,
    dataModule,
    consentModule,
)
