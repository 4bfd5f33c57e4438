/*
 * Registers a connected-cars repository, a vehicle device manager factory and an unpaired handler
 * as scoped Koin definitions, one instance per scope. The factory looks up the vehicle by id on
 * each call and falls back to NoVehicleDeviceManager when none matches.
 */
package se.evtanor.vcc.ui.dependencies.icup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.galrebex.car.garage.domain.garage.fetchManageableCarsUseCase
import com.galrebex.featureflags.domain.forgetCarFeatureFlags
import org.koin.dsl.ScopeDSL as ScopeDeclarations
import icupvehicles.ICupVehiclesContracts.ConnectedCarsRepository
import icupvehicles.ICupVehiclesContracts.VehicleDeviceManagerFactory
import org.koin.core.scope.Scope
import se.evtanor.vcc.vehicle.icupwrappers.NoVehicleDeviceManager
import se.evtanor.vcc.vehicle.pairing.VocmoUnPairing
import se.evtanor.vcc.vehicle.pairing.createVocmoUnPairing
import se.evtanor.vcc.vehicle.icupwrappers.VehicleDeviceManagerImpl
import se.evtanor.vcc.vehicle.repository.VehicleRepository

internal fun ScopeDeclarations.declareICupVehiclesDependencies() {
    scoped<ConnectedCarsRepository> { createConnectedCarsRepository() }
    scoped<VehicleDeviceManagerFactory> { createVehicleDeviceManagerFactory() }
    // The tabs screen unregisters it when it stops.
    scoped<UnpairedHandler> {
        // Resolution throws unless an AppCompatActivity can be resolved from this scope, and the
        // handler is bound to that activity's lifecycleScope.
        UnpairedHandler.create(VocmoUnPairing.createVocmoUnPairing(), fetchManageableCarsUseCase(), get<AppCompatActivity>().lifecycleScope)
    }
}

private fun Scope.createConnectedCarsRepository() = ConnectedCarsRepositoryImpl(get())

private fun Scope.createVehicleDeviceManagerFactory(): VehicleDeviceManagerFactory =
    VehicleDeviceManagerFactory.create { vehicleId ->
        val vehicle = get<VehicleRepository>().getVehicles().find { it.vehicleId == vehicleId }

        // If several vehicles share the id, find keeps only the first one in list order.
        if (vehicle != null) {
            // The second argument is resolved from the same scope at call time.
            VehicleDeviceManagerImpl(vehicle, get(), forgetCarFeatureFlags())
        } else {
            NoVehicleDeviceManager
        }
    }
