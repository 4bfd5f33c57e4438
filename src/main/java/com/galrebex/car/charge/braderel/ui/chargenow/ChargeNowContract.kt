/*
 * Splits charge-now state into a read side of four StateFlows (status text, availability, enabled
 * and visible flags) and a write side taking a ChargeNowStatus, which the store interface
 * combines.
 */
package com.galrebex.car.charge.braderel.ui.chargenow

import com.galrebex.car.charge.braderel.domain.model.ChargeNowStatus
import com.galrebex.torravan.utils.StringResourceData
import kotlinx.coroutines.flow.StateFlow

internal interface ChargeNowContract {
    companion object

    interface ChargeNowReader {
        val state: StateFlow<StringResourceData>
        val available: StateFlow<Boolean>
        val isEnabled: StateFlow<Boolean>
        val isVisible: StateFlow<Boolean>
    }

    interface ChargeNowWriter {
        fun setStatus(value: ChargeNowStatus)
    }

    interface ChargeNowStore : ChargeNowReader, ChargeNowWriter
}
