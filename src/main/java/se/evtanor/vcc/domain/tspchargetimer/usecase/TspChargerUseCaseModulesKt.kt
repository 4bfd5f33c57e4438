/*
 * Builds Koin modules, one per use case, and each registers a factory that passes
 * selectedVehicle() to a companion create function. As factory bindings, they make each injection
 * build a new instance, which calls selectedVehicle() again at that moment. These modules must be
 * loaded into Koin before any of these interfaces is injected.
 */
package se.evtanor.vcc.domain.tspchargetimer.usecase

import app.extensions.selectedVehicle
import org.koin.dsl.module

fun tspLocationSourceModule() = module {
    factory<GetIsNewChargingLocationsServiceRunningUseCase> {
        // A null from selectedVehicle() is passed straight in, and the Impl classes shown turn
        // that into a failed Result.
        GetIsNewChargingLocationsServiceRunningUseCase.createGetIsNewChargingLocationsServiceRunningUseCase(selectedVehicle())
    }
}

fun getNewLocationsUseCaseModule() = module {
    factory<GetNewTspChargingLocationsUseCase> {
        GetNewTspChargingLocationsUseCase.createGetNewTspChargingLocationsUseCase(selectedVehicle())
    }
}

fun getTspStatusUseCaseModule() = module {
    factory<GetTspStatusUseCase> {
        GetTspStatusUseCase.createGetTspStatusUseCase(selectedVehicle())
    }
}

fun saveTspDranoVoModule() = module {
    factory<SaveNewTspDranoVoUseCase> {
        SaveNewTspDranoVoUseCase.createSaveNewTspDranoVoUseCase(selectedVehicle())
    }
}

fun startTspChargingNowUseCaseModule() = module {
    factory<StartTspChargingNowUseCase> {
        StartTspChargingNowUseCase.createStartTspChargingNowUseCase(selectedVehicle())
    }
}

fun deleteTspDranoVoModule() = module {
    factory<DeleteTspDranoVoUseCase> {
        DeleteTspDranoVoUseCase.createDeleteTspDranoVoUseCase(selectedVehicle())
    }
}

fun deleteTspRecentLocationModule() = module {
    factory<DeleteTspRecentLocationUseCase> {
        DeleteTspRecentLocationUseCase.createDeleteTspRecentLocationUseCase(selectedVehicle())
    }
}

fun clearTspDranoVoModule() = module {
    factory<ClearTspDranoVoUseCase> {
        ClearTspDranoVoUseCase.createEditTspDranoVoUseCase(selectedVehicle())
    }
}

fun resetTspDranoVoModule() = module {
    factory<GetIsAcceptedChargingLocationsServiceRunningUseCase> {
        GetIsAcceptedChargingLocationsServiceRunningUseCase.createGetIsAcceptedChargingLocationsServiceRunningUseCase(selectedVehicle())
    }
}
