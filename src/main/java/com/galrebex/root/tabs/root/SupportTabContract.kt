/*
 * Splits the support tab state into a read side of four state flows and a write side of setters,
 * which the mutable interface joins. Three setters take plain values, while the VIN setter takes a
 * whole flow.
 */
package com.galrebex.root.tabs.root

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface SupportTabContract {

    interface SupportTabStateReader {
        val vin: StateFlow<Vin>
        val countryCode: StateFlow<String>
        val draraRen: StateFlow<Boolean>
        val orderTracking: StateFlow<Boolean>
    }

    interface SupportTabStateWriter {
        /**
         * Takes a flow rather than a single VIN, so the implementation can hand it on as the
         * source for its VIN flow.
         */
        fun setVin(vin: Flow<Vin>)
        fun setCountryCode(countryCode: String)
        fun setDraraRen(isDraraRen: Boolean)
        fun setOrderTracking(isOrderTracking: Boolean)
    }

    interface SupportTabMutableState : SupportTabStateReader, SupportTabStateWriter

    /** Receiver for factory extensions such as [createState]. */
    companion object
}
