package com.galrebex.car.charge.braderel.ui.chargenow

import com.galrebex.car.charge.braderel.domain.model.ChargeNowStatus
import com.galrebex.torravan.utils.StringResourceData
import kotlinx.coroutines.flow.e0_2

internal interface ChargeNowContract {
    /**
     * An empty companion lets factories such as createViewDataMapper be declared as extensions on
     * it.
     */
    companion object

    interface ChargeNowReader {
        val state: e0_2<StringResourceData>
        val available: e0_2<Boolean>
        val isEnabled: e0_2<Boolean>
        val isVisible: e0_2<Boolean>
    }

    interface ChargeNowWriter {
        fun setStatus(value: ChargeNowStatus)
    }

    /**
     * One object exposes the read flows and accepts the status that drives them.
     */
    interface ChargeNowStore : ChargeNowReader, ChargeNowWriter
}
