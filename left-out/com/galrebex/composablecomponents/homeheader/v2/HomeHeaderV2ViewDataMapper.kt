/*
 * Exposes the header's car name as a StateFlow and holds a mutable flag for showing the car
 * switch. Car information comes in through setCarInformation and is turned into a name. That name
 * is then combined with any nickname set through setCarNickname. Both derived flows start as ""
 * and collect upstream only while something subscribes.
 */
package com.galrebex.composablecomponents.homeheader.v2

import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.utils.StateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

class HomeHeaderV2ViewDataMapper(
    coroutineScope: CoroutineScope,
) : FlashQuickActionViewOrchestrator.ProtoMapper {

    /**
     * Receives each flow passed to setCarInformation and starts with a null value in the given
     * scope.
     */
    private val carInformationChannel = StateFlowFactory.create<CarInformation?>(
        initial = null,
        scope = coroutineScope,
    )

    private val carNicknameState = MutableStateFlow<String?>(null)

    /**
     * A null car information maps to "" instead of being dropped, so before any car arrives the
     * name stays "".
     */
    private val carInfoName = carInformationChannel.mapNotNull { carInformation ->
        carInformation?.mapToCarName() ?: ""
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = "",
    )

    // A non-blank nickname wins over the name derived from the car information
    private val carName = carNicknameState
        .combine(carInfoName) { nickName, infoName ->
            nickName?.takeUnless { it.isBlank() } ?: infoName
        }.stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = "",
        )

    private val showCarSwitch: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun getCarName(): StateFlow<String> = carName

    override fun setCarInformation(carInformation: StateFlow<CarInformation?>) {
        carInformationChannel.emit(carInformation)
    }

    /**
     * For example, a blank nickname with brand A and model B gives "A B". This nickname belongs to
     * the car information and is separate from carNicknameState.
     */
    private fun CarInformation.mapToCarName(): String {
        val nickname = this.nickname?.takeUnless { it.isBlank() } ?: "$brand $model"
        return nickname
    }

    override fun setShowCarSwitch(showCarSwitch: Boolean) {
        getShowCarSwitch().value = showCarSwitch
    }

    override fun setCarNickname(carNickname: String?) {
        this.carNicknameState.value = carNickname
    }

    /**
     * Returns the mutable flow itself, so callers can change the flag directly as well as through
     * setShowCarSwitch.
     */
    override fun getShowCarSwitch(): MutableStateFlow<Boolean> = showCarSwitch
}
