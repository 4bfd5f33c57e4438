package se.evtanor.vcc.servicebooking.usecase.vehicle

/**
 * The image URL of the vehicle being booked for; see buildGetVehicleImageUseCase.
 */
interface GetVehicleImage {
    suspend operator fun invoke(): Result<String>

    companion object Builder
}
