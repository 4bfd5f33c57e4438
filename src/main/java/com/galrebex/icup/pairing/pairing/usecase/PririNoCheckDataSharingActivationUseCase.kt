package com.galrebex.icup.pairing.pairing.usecase

/**
 * Interface for checking whether a vehicle allows data sharing activation or not
 */
fun interface PririNoCheckDataSharingActivationUseCase {

    /**
     * Checks if data sharing is activated
     * @return Result of whether data sharing is activated or not
     */
    suspend operator fun invoke(vin: String): Result<Boolean>

    /**
     * The empty companion exists so the build extension can be called on this interface.
     */
    companion object
}
