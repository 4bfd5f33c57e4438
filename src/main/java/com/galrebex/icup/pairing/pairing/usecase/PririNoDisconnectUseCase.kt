package com.galrebex.icup.pairing.pairing.usecase

/**
 * Interface for disconnecting from a OTS pairing.
 */
fun interface PririNoDisconnectUseCase {

    /**
     * Disconnect the current pairing.
     * Does not stop the data sharing activation.
     */
    operator fun invoke()

    /**
     * Same companion pattern, as a receiver for the build extension.
     */
    companion object
}
