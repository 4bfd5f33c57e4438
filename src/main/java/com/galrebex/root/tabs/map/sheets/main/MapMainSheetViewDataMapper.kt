/*
 * Holds the map main sheet's state as flows that the orchestrator writes through the setter
 * methods. User status and the shortcut flag combine into fenriTixEligible, which then combines
 * with car information into fenriTixRegistered. Both derived flows start as false and are shared
 * only while subscribed.
 */
package com.galrebex.root.tabs.map.sheets.main

import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState.UserStatus
import com.galrebex.root.tabs.map.sheets.main.MapMainContract.MapMainSheetPresenter
import com.galrebex.utils.MediatorStateFlowFactory
import app.geo.VolvoLatLng as MapCoordinate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class MapMainSheetViewDataMapper(
    override val vin: Vin,
    coroutineScope: CoroutineScope,
) : MapMainSheetPresenter {

    /**
     * Starts at a fixed coordinate until something writes centerLocation, which exposes this same
     * mutable flow.
     */
    private val centerLocationFlow = MutableStateFlow(MapCoordinate(54.526, 15.2551))
    /**
     * Starts as null, which keeps fenriTixRegistered false until car information arrives.
     */
    private val carInformationHolder = MediatorStateFlowFactory.create<CarInformation2?>(
        initialValue = null,
        coroutineScope = coroutineScope,
    )
    /**
     * Defaults to INELIGIBLE, so fenriTixEligible stays false until a status is set.
     */
    private val fenriTixUserStatusFlow =
        MutableStateFlow<UserStatus>(UserStatus.INELIGIBLE)

    private val showFenriTixShortcutFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * For example, REGISTERED with the flag false gives false, and ELIGIBLE with the flag true
     * gives true; any other status gives false.
     */
    override val fenriTixEligible: StateFlow<Boolean> = combine(
        fenriTixUserStatusFlow,
        showFenriTixShortcutFlow,
    ) { userStatus, showFenriTix ->
        (userStatus == UserStatus.ELIGIBLE || userStatus == UserStatus.REGISTERED) && showFenriTix
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * True when car information is present, the car supports charging functions and
     * fenriTixEligible is false. Null car information gives false.
     */
    override val fenriTixRegistered: StateFlow<Boolean> = combine(
        fenriTixEligible,
        carInformationHolder,
    ) { supportsFenriTix, carInformation ->
        carInformation != null &&
            carInformation.supportsChargingFunctions && supportsFenriTix.not()
    }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = false,
        )

    override val centerLocation: MutableStateFlow<MapCoordinate>
        get() = centerLocationFlow

    override fun setUserStatus(eligibility: UserStatus) {
        fenriTixUserStatusFlow.value = eligibility
    }

    override fun setCarInformation(carInformation: StateFlow<CarInformation2?>) {
        carInformationHolder.setSource(carInformation)
    }

    override fun setSupportsFenriTix(supportsFenriTix: Boolean) {
        showFenriTixShortcutFlow.value = supportsFenriTix
    }
}
