/*
 * Turns a replaceable car-information flow and a user-entered nickname into display state for a
 * car name view. setCarInformation swaps the upstream of the mediator source; the name, model and
 * default-name flows derive from it, and the nickname flow combines that default with the latest
 * nickname input. Each derived flow is shared in the given scope only while subscribed and starts
 * as an empty string.
 */
package com.galrebex.composablecomponents.carname

import com.galrebex.car.information.domain.entity.CarInformation2 as CarInformation
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

class CarNameViewDataMapper(coroutineScope: CoroutineScope) : CarNamePresentation.CarNameViewDataMapper {
    /**
     * Starts as null until setCarInformation supplies an upstream. Because mapNotNull drops nulls,
     * carName and carModel keep their last value when the car becomes null.
     */
    private val carInformationSource: MediatorStateFlow<CarInformation?> =
        MediatorStateFlowFactory.create<CarInformation?>(null, coroutineScope)

    override val carName = carInformationSource
        .mapNotNull { it?.modelName }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), "")

    override val carModel = carInformationSource
        .mapNotNull { it?.modelYear }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), "")

    private val nicknameInput = MutableStateFlow<String?>(null)
    /**
     * Unlike carName, a null car maps to an empty default here instead of being skipped.
     */
    private val defaultCarName = carInformationSource
        .map { car -> car?.let { generateDefaultCarName(it) } ?: "" }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), "")

    override val showCarSwitch = MutableStateFlow(false)

    // A non-blank nickname wins over the default name.
    override val carNickname = combine(nicknameInput, defaultCarName) { carNickname, default ->
        carNickname?.ifBlank { null } ?: default
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), "")

    override fun setCarInformation(carInformation: StateFlow<CarInformation?>) {
        carInformationSource.setSource(carInformation)
    }

    override fun setCarNickname(carNickname: String?) {
        nicknameInput.value = carNickname
    }

    override fun setShowCarSwitch(showCarSwitch: Boolean) {
        this.showCarSwitch.value = showCarSwitch
    }

    // Uses the registration plate, or model year and name when the plate is blank or missing.
    private fun generateDefaultCarName(carInformation: CarInformation): String {
        // For example, a blank plate with model year 2021 and name Roadster gives "2021 Roadster".
        return carInformation.registrationPlate?.ifBlank { null } ?: "${carInformation.modelYear} ${carInformation.modelName}"
    }
}
