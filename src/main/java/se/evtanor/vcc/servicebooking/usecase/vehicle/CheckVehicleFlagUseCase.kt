package se.evtanor.vcc.servicebooking.usecase.vehicle

/** Whether service booking is enabled for the car (vin) in the given market (flag); see buildCheckVehicleFlagsUseCase. */
interface CheckVehicleFlagUseCase {
    suspend operator fun invoke(vin: String?, flag: String?): Result<Boolean>

    companion object PropulsionTypeUseCaseBuilder
}
