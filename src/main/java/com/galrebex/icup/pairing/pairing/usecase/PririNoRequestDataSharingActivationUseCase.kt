package com.galrebex.icup.pairing.pairing.usecase

/**
 * Interface for requesting a data sharing activation
 */
fun interface PririNoRequestDataSharingActivationUseCase {

    /**
     * Requests data sharing activation on a specific vehicle.
     *
     * @param vin vehicle identification number
     * @return Result of whether the vocmo request was successfully sent or not
     */
    suspend operator fun invoke(vin: String): Result<Unit>

    /**
     * The empty companion is the build extension's receiver. Removing it breaks every build call
     * site.
     */
    companion object
}
