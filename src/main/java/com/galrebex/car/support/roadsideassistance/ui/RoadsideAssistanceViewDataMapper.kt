/*
 * Holds the screen's observable state as StateFlows: loading, the car information source, a
 * derived assistance number, a phone number and an online link.
 */
package com.galrebex.car.support.roadsideassistance.ui

import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.utils.MediatorStateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class RoadsideAssistanceViewDataMapper(
    override val vin: Vin,
    coroutineScope: CoroutineScope
) : RoadsideAssistanceContract.RoadsideAssistanceFullContract {
    /**
     * Starts as null and only emits car data after setCarInformation supplies a source flow.
     */
    private val carInformation = MediatorStateFlowFactory.create<CarInformation?>(null, coroutineScope)

    private val loading = MutableStateFlow(false)
    override val isLoading: MutableStateFlow<Boolean> get() = loading

    /**
     * Shows the registration plate, or "-" while car information is null. WhileSubscribed keeps
     * the mapping active only while collected, with "-" as the initial value.
     */
    override val assistanceNumber = carInformation.map { it?.registrationPlate ?: "-" }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        "-",
    )

    /**
     * setAssistanceNumber writes here; assistanceNumber is unaffected and keeps following
     * carInformation.
     */
    val phoneNumber = MutableStateFlow<String?>(null)
    override val onlineLink = MutableStateFlow<String?>(null)
    override fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    override fun setCarInformation(carInformation: StateFlow<CarInformation?>) {
        this.carInformation.setSource(carInformation)
    }

    override fun setAssistanceNumber(number: String) {
        phoneNumber.value = number
    }

    override fun setOnlineLink(link: String?) {
        onlineLink.value = link
    }
}
