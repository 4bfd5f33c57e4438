package se.evtanor.vcc.domain.dalralix.usecase

/**
 * Common interface for checking if air purification is supported for a vehicle
 */
fun interface DalraLixSupportUseCase {
    /**
     * Success(false) means not supported, while a failure means support could not be decided.
     */
    suspend operator fun invoke(vin: String): Result<Boolean>

    companion object
}
