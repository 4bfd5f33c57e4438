/*
 * Splits the honk-and-flash screen's view data into a Writer, which receives input flows and
 * feature flags, and a Reader, which exposes derived StateFlows for the UI; ViewData joins both.
 */
package com.galrebex.car.honkandflash

import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.locator.domain.usecase.AddressResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface HonkAndFlashViewDataContract {
    interface ViewData : Reader, Writer
    interface Writer {
        fun setCarInformation(carInformation: StateFlow<CarInformation?>)
        fun setCarAddress(carAddress: Flow<AddressResult>)
        fun setSupportedFeatures(supportsHonkAndFlash: Boolean, supportsHonkOnly: Boolean)
        /**
         * The status flow is the per-VIN flow produced by getCentralHonkAndFlashInvocationStatus.
         */
        fun setCentralInvocationStatus(centralHonkAndFlashInvocationStatus: StateFlow<Signal>)
    }

    interface Reader {
        val titleText: StateFlow<String>
        val honkAndFlashEnabled: StateFlow<Boolean>
        val honkOnlyEnabled: StateFlow<Boolean>
        val descriptionText: StateFlow<String>
        val flashEnabled: StateFlow<Boolean>
        val honkEnabled: StateFlow<Boolean>
        val isLoading: StateFlow<Boolean>
        val hasError: StateFlow<Boolean>
        val vinText: StateFlow<String>
    }

    /**
     * This empty companion is the receiver for the create factory in the mapper file.
     */
    companion object
}
