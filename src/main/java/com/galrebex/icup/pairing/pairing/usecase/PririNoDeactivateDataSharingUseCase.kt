package com.galrebex.icup.pairing.pairing.usecase

/**
 * Interface for deactivating data sharing activation.
 */
fun interface PririNoDeactivateDataSharingUseCase {
    /**
     * Removes OTS data sharing activation
     */
    operator fun invoke()

    /**
     * The companion exists only so build can be defined as its extension.
     */
    companion object
}
