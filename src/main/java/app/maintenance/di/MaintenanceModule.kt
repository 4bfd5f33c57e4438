/*
 * Registers the maintenance use cases as Koin singletons. createMaintenanceModule builds a module
 * and hands it to registerMaintenanceDefinitions, which binds each of three use-case types to a
 * Scope helper that calls that type's create factory. The helpers pull their collaborators from
 * the Koin graph with get() and the domain getter functions, and read feature flags by invoking
 * them. Every dependency must therefore be resolvable from the same container when a singleton is
 * first requested.
 */
package app.maintenance.di

import app.featureflags.screens.supportsPelsaVoDetailsScreen
import app.featureflags.screens.supportsPelsaVoUnitDetails

import app.support.featureflags.supportsServiceHistory

import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.car.maintenance.domain.usecase.GetMaintenanceScreenSupport
import com.galrebex.car.maintenance.domain.usecase.GetServiceBookingState
import com.galrebex.car.maintenance.domain.usecase.GetUnsupportedWarningTypes
import com.galrebex.car.maintenance.domain.usecase.create
import com.galrebex.featureflags.features.car.properties.getDisabledVehiclePropertiesConfiguration

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Koin dependency injection module for Maintenance domain.
 */

private fun registerMaintenanceDefinitions(module: Module) {
    module.single<GetUnsupportedWarningTypes> {
        createMaintenanceUseCase(it)
    }

    module.single<GetServiceBookingState> {
        createMaintenanceUseCaseWithProvider(it)
    }

    module.single<GetMaintenanceScreenSupport> {
        createMaintenanceUseCaseWithFlags(it)
    }
}

private fun Scope.createMaintenanceUseCase(params: ParametersHolder): GetUnsupportedWarningTypes = GetUnsupportedWarningTypes.create(
    getDisabledVehiclePropertiesConfiguration = getDisabledVehiclePropertiesConfiguration(),
    carInformationUseCase = getCarInformationUseCase(),
    getSelectedVin = get(),
)

/**
 * The service-history flag is read only once, when this single is built, so the instance keeps
 * that value for the container's lifetime.
 */
private fun Scope.createMaintenanceUseCaseWithProvider(params: ParametersHolder): GetServiceBookingState = GetServiceBookingState.create(
    supportServiceHistory = supportsServiceHistory().invoke(),
    webBookingFlagUseCase = get(),
    digitalServiceBookingUseCase = get(),
    serviceBookingUnavailableUseCase = get(),
)

private fun Scope.createMaintenanceUseCaseWithFlags(params: ParametersHolder): GetMaintenanceScreenSupport = GetMaintenanceScreenSupport.create(
    supportsPelsaVoDetailsScreen = supportsPelsaVoDetailsScreen().invoke(),
    supportsPelsaVoUnitDetails = supportsPelsaVoUnitDetails().invoke(),
)

fun createMaintenanceModule(): Module = module {
    registerMaintenanceDefinitions(this)
}
