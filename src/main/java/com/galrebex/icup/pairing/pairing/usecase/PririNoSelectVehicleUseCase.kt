package com.galrebex.icup.pairing.pairing.usecase

/**
 * Interface for selecting a vehicle for pairing.
 */
fun interface PririNoSelectVehicleUseCase {

    /**
     * Selects a specific vehicle in order to begin pairing process.
     *
     * @param vin vehicle identification number
     * @return Result of whether vocmo init was successfully initiated or not
     */
    suspend operator fun invoke(vin: String): Result<Boolean>

    /**
     * The companion has no members; it exists only to host the build extension factory.
     */
    companion object
}
