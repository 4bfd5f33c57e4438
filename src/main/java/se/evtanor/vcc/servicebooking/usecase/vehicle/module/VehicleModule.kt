/*
 * Registers the vehicle use cases with Koin so that other code can inject them. Each factory block
 * runs again on every request for its type, so every caller gets a new use case. Each get() call
 * inside a block is matched by type against the modules loaded at that moment. The module itself
 * is private, so it is reached only through getVehicleModule.
 */
package se.evtanor.vcc.servicebooking.usecase.vehicle.module

import se.evtanor.vcc.servicebooking.usecase.services.ServiceHistoryUseCase
import se.evtanor.vcc.servicebooking.usecase.services.build
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.featureflags.serviceBookingTestVin
import se.evtanor.vcc.servicebooking.usecase.vehicle.AvailableVehicleVinListUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.CheckVehicleFlagUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleImage
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.SetSelectedVinUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.SetSelectedVinUseCaseBuilder
import se.evtanor.vcc.servicebooking.usecase.vehicle.StoreVehicleVinListUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.UpdateMileageAndPositionUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.UpdateMileageAndPositionUseCaseBuilder
import se.evtanor.vcc.servicebooking.usecase.vehicle.UpdateVehicleInformationUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.UpdateVehicleInformationUseCaseBuilder
import se.evtanor.vcc.servicebooking.usecase.vehicle.VehicleMileage
import se.evtanor.vcc.servicebooking.usecase.vehicle.VehicleModelUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.VehicleModelUseCaseBuilder
import se.evtanor.vcc.servicebooking.usecase.vehicle.VehiclePlateNumberUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.VehiclePlateNumberUseCaseBuilder
import se.evtanor.vcc.servicebooking.usecase.vehicle.VehicleUseCaseBinder
import se.evtanor.vcc.servicebooking.usecase.vehicle.buildCheckVehicleFlagsUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.buildGetVehicleImageUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.buildStoreVehicleVinListUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.buildVehicleMileageUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.createGetVehicleMarketUseCase

/**
 * Nothing here is built while Koin starts. A missing dependency therefore fails only when its use
 * case is first requested, not at startup.
 */
private val vehicleModule = module(
    createdAtStart = false
) {
    factory {
        VehicleUseCaseBinder.create(AvailableVehicleVinListUseCase, get())
    }
    factory {
        CheckVehicleFlagUseCase.buildCheckVehicleFlagsUseCase(get())
    }
    factory {
        GetVehicleImage.buildGetVehicleImageUseCase(get())
    }
    factory {
        VehicleModelUseCaseBuilder.create(VehicleModelUseCase, get())
    }
    factory {
        SetSelectedVinUseCaseBuilder.create(SetSelectedVinUseCase, get())
    }
    factory {
        // The test VIN is read again each time the list use case is resolved, not once when the
        // module loads.
        val testVin = serviceBookingTestVin()
        StoreVehicleVinListUseCase.buildStoreVehicleVinListUseCase(testVin, get())
    }
    factory {
        UpdateVehicleInformationUseCaseBuilder.create(UpdateVehicleInformationUseCase, get())
    }
    factory {
        // The two get() calls are resolved separately and in order. Each resolution creates new
        // factory instances.
        VehicleMileage.buildVehicleMileageUseCase(get(), get())
    }
    // The service history's mileage that VehicleMileage falls back to.
    factory<ServiceHistoryUseCase> {
        // The explicit type argument binds this definition under ServiceHistoryUseCase, whatever
        // type the builder declares. Each of the four get() calls must find a definition for its
        // parameter type.
        ServiceHistoryUseCase.Builder.build(get(), get(), get(), get())
    }
    factory {
        VehiclePlateNumberUseCaseBuilder.create(VehiclePlateNumberUseCase, get())
    }
    factory {
        UpdateMileageAndPositionUseCaseBuilder.create(UpdateMileageAndPositionUseCase, get())
    }
    factory {
        GetVehicleMarketUseCase.createGetVehicleMarketUseCase(get())
    }
}

/**
 * Returns the same module instance on every call.
 */
fun getVehicleModule() = vehicleModule
