package se.evtanor.vcc.ui.dependencies.icup

import com.galrebex.featureflags.domain.getRemoteConfigurationsUseCases
import org.koin.dsl.ScopeDSL as ScopeDeclarations
import icupvehicles.ICupVehiclesContracts
import icupvehicles.ICupVehiclesContracts.ConnectedCarsRepository
import icupvehicles.ICupVehiclesContracts.ICupNavigation
import icupvehicles.ICupVehiclesContracts.ICupVehiclesEntryPoints
import app.session2.SessionManager
import icupvehicles.ICupVehiclesContracts.VehicleDeviceManagerFactory
import org.koin.core.scope.Scope
import se.evtanor.vcc.domain.vehicle.SelectVehicleUseCase
import se.evtanor.vcc.ui.dependencies.garage.declareAppointmentInformationTextHelper
import se.evtanor.vcc.ui.dependencies.pririno.declareSetSelectedEnvironmentUseCase
import se.evtanor.vcc.vehicle.entities.VehicleType.ACCOUNT_LINKING
import se.evtanor.vcc.vehicle.entities.VehicleType.HUANFU
import se.evtanor.vcc.vehicle.entities.VehicleType.NON_CONNECTED
import se.evtanor.vcc.vehicle.entities.VehicleType.ORDER
import se.evtanor.vcc.vehicle.entities.VehicleType.TSP
import se.evtanor.vcc.vehicle.entities.VehicleType.VOCMO
import se.evtanor.vcc.vehicle.icupwrappers.NoVehicleDeviceManager
import se.evtanor.vcc.vehicle.icupwrappers.VehicleDeviceManagerImpl
import se.evtanor.vcc.vehicle.repository.VehicleRepository

internal fun ScopeDeclarations.declareICupVehiclesDependencies() {
    scoped<ConnectedCarsRepository> { createConnectedCarsRepository() }
    scoped<VehicleDeviceManagerFactory> { createVehicleDeviceManagerFactory() }
}

private fun Scope.createConnectedCarsRepository() = ConnectedCarsRepositoryImpl(get())

private fun Scope.createVehicleDeviceManagerFactory(): VehicleDeviceManagerFactory =
    VehicleDeviceManagerFactory.create { vehicleId ->
        val vehicle = get<VehicleRepository>().getVehicles().find { it.id == vehicleId }

        if (vehicle != null) {
            VehicleDeviceManagerImpl(vehicle, get(), getRemoteConfigurationsUseCases())
        } else {
            // An unknown vehicle id gets the no-op manager instead of an exception.
            NoVehicleDeviceManager
        }
    }

internal fun ScopeDeclarations.declareICupVocAppNavigationDependencies() {
    scoped<SessionManager> { createVehicleSelector() }
    scoped<ICupNavigation> { createICupVocAppNavigation() }
    scoped<ICupVehiclesEntryPoints> { createScreenHelperNavigator() }

    declareSetSelectedEnvironmentUseCase()
    declareAppointmentInformationTextHelper()
}

private fun Scope.createVehicleSelector(): SessionManager {
    val vehicleRepository = get<VehicleRepository>()
    return object : SessionManager {
        override suspend fun selectVehicle(vehicleId: String): Result<Unit> {
            return try {
                // An unknown id makes error() throw, and a HUANFU vehicle throws too; both are
                // caught below, so callers get Result.failure and no exception.
                when (vehicleRepository.getVehicles().find { it.id == vehicleId }?.type ?: error("Vehicle not found")) {
                    HUANFU -> throw IllegalArgumentException("Huanfu vehicles should not be selected")

                    VOCMO,
                    NON_CONNECTED,
                    ORDER,
                    ACCOUNT_LINKING,
                    TSP,
                    -> {
                        // The use case is resolved on each selection, not when this scope entry is
                        // created.
                        val selectVehicle = get<SelectVehicleUseCase>()
                        selectVehicle(vehicleId)
                    }
                }

                // This is reached only when the vehicle exists, is not HUANFU, and selectVehicle
                // returned without throwing.
                Result.success(Unit)
            } catch (throwable: Throwable) {
                Result.failure(throwable)
            }
        }
    }
}

private fun Scope.createICupVocAppNavigation() = ICupVocAppNavigation(
    vehicleRepository = get(),
    sessionManager = get(),
    activity = get(),
    screenHelper = get(),
    pririNoEntryPoints = get(),
    icupVehiclesEntryPoints = get(),
)

private fun Scope.createScreenHelperNavigator() = ICupVehiclesContracts.createEntryPoints(get())
