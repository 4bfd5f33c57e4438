package se.evtanor.vcc.managers

/**
 * The selected vehicle's legacy TSP [VehicleService], read again on every call; null when no
 * vehicle is selected or the selected one has no TSP service. GetSelectedTspVehicleUseCaseImpl
 * (tspModule) reads it from the VehicleServiceProvider.
 */
interface GetSelectedTspVehicleUseCase {
    operator fun invoke(): VehicleService?

    companion object
}
