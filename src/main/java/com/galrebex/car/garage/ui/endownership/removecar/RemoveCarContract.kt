/*
 * Separates remove-car screen state into observable flows to read and setters to write.
 */
package com.galrebex.car.garage.ui.endownership.removecar

import kotlinx.coroutines.flow.StateFlow

interface RemoveCarContract {
    interface RemoveCarState : RemoveCarStateReader, RemoveCarStateWriter
    interface RemoveCarStateReader {
        val ctaEnabled: StateFlow<Boolean>
        val carImageUrl: StateFlow<String?>
    }

    interface RemoveCarStateWriter {
        fun setCarImageUrl(carImageUrl: String)
        fun setCtaEnabled(ctaEnabled: Boolean)
    }

    /**
     * The empty companion gives factory extensions such as createRemoveCarState a receiver.
     */
    companion object
}
