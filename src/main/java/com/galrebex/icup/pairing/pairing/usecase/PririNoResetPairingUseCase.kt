package com.galrebex.icup.pairing.pairing.usecase

/**
 * Interface for resetting the current Pairing.
 */
fun interface PririNoResetPairingUseCase {

    /**
     * Reset the current pairing.
     * Will disconnect and clear observer state.
     */
    operator fun invoke()

    /**
     * The empty companion serves only as the build extension's receiver.
     */
    companion object
}
