/*
 * Backs the support tab state with state flows. The country code and the two flags are plain
 * mutable flows that their setters overwrite. The VIN is a mediator flow created in the given
 * coroutine scope; it starts at a dummy VIN and is handed a source flow through setVin.
 */
package com.galrebex.root.tabs.root

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal class SupportTabStateImpl(coroutineScope: CoroutineScope) :
    SupportTabContract.SupportTabMutableState {
    override val vin: MediatorStateFlow<Vin> =
        MediatorStateFlowFactory.create(
            initialValue = Vin.dummy,
            coroutineScope = coroutineScope
        )

    /**
     * Holds an empty string until setCountryCode is first called.
     */
    override val countryCode: MutableStateFlow<String> = MutableStateFlow("")

    override val draraRen = MutableStateFlow(false)

    override val orderTracking = MutableStateFlow(false)

    override fun setCountryCode(countryCode: String) {
        this.countryCode.value = countryCode
    }

    override fun setDraraRen(isDraraRen: Boolean) {
        this.draraRen.value = isDraraRen
    }

    override fun setOrderTracking(isOrderTracking: Boolean) {
        this.orderTracking.value = isOrderTracking
    }

    /**
     * Swaps the source flow behind the VIN instead of assigning a single value.
     */
    override fun setVin(vin: Flow<Vin>) {
        this.vin.setSource(vin)
    }
}
