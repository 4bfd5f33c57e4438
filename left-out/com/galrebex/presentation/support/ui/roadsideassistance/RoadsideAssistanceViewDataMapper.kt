/*
 * Holds the roadside assistance screen's state in mutable state flows. Setters write these flows,
 * and read-only getters expose them through the Locked contract. Info passed to setInfo feeds
 * derived flows for the link, VIN, resolved number, remote control flag and lock flag. That info
 * is also combined with market, location, MCC and server region into a request body. Derived
 * values recompute only when their source flows emit, so the order of setter calls decides what
 * they hold.
 */
package com.galrebex.presentation.support.ui.roadsideassistance

import android.location.Location
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.parch.toStateFlow
import com.galrebex.presentation.support.ui.utils.ViewState
import com.galrebex.support.roadsideassistance.RoadsideAssistanceBody
import roadside.RoadsideAssistanceInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal class RoadsideAssistanceViewDataMapper : AppointmentSummaryViewDataMapper.Locked {
    private val infoState = MutableStateFlow<RoadsideAssistanceInfo?>(null)
    override val viewState = MutableStateFlow(ViewState.IDLE)
    val locationState = MutableStateFlow<Location?>(null)
    override val infoLink = infoState.map { it?.infoLink.orEmpty() }.toStateFlow("")
    override val vin = infoState.map { it?.vin.orEmpty() }.toStateFlow("")
    val mccState = MutableStateFlow(0)
    override val numberState = MutableStateFlow("")
    val marketState = MutableStateFlow("")
    override val linkState = MutableStateFlow("")
    val vehicleTypeState = MutableStateFlow("")
    // Prefers the number from the info and falls back to the number set on this mapper.
    val resolvedNumber = infoState.map { it?.number ?: numberState.value }.toStateFlow("")
    private val remoteEnabled = infoState.map { it?.isRemoteControlEnabled ?: false }.toStateFlow(false)
    private val locked = infoState.map { it?.isLocked ?: false }.toStateFlow(false)
    val serverRegionState = MutableStateFlow("")

    /**
     * Rebuilt whenever any of the five combined flows emits. vehicleType is read from its getter
     * at that moment rather than observed, so calling setVehicleType alone does not rebuild the
     * body. A null location gives empty longitude, latitude and accuracy strings.
     */
    private val bodyState = combine(
        infoState,
        marketState,
        locationState,
        mccState,
        serverRegionState,
    ) { info, market, location, mcc, serverRegion ->
        RoadsideAssistanceBody(
            vehicleType = vehicleType,
            vin = info?.vin.orEmpty(),
            market = market,
            remoteControlEnabled = info?.isRemoteControlEnabled ?: false,
            serverRegion = serverRegion,
            mcc = mcc.toString(),
            deviceLongitude = location?.longitude?.toString().orEmpty(),
            deviceLatitude = location?.latitude?.toString().orEmpty(),
            deviceAccuracyInMeters = location?.accuracy?.toString().orEmpty(),
        )
    }.toStateFlow(RoadsideAssistanceBody("", "", "", false, "", "", "", "", ""))

    override val numberValue
        get() = numberState.value

    override val linkValue
        get() = linkState.value

    override val vehicleType
        get() = vehicleTypeState.value

    override val vinValue
        get() = vin.value

    /**
     * Never returns null: with no location set, it builds a fresh Location on each call.
     */
    override val location
        get() = locationState.value ?: Location("")

    override val mcc
        get() = mccState.value

    override val resolvedNumberValue
        get() = resolvedNumber.value

    override val serverRegion
        get() = serverRegionState.value

    override val market
        get() = marketState.value

    override fun setLocation(location: Location?) {
        locationState.value = location
    }

    override fun setMarket(market: String) {
        marketState.value = market
    }

    override fun setServerRegion(serverRegion: String) {
        serverRegionState.value = serverRegion
    }

    override fun setNumber(number: String) {
        numberState.value = number
    }

    /**
     * Only two states come from here: true gives LOADING and false returns to IDLE.
     */
    override fun setLoading(loading: Boolean) {
        viewState.value = if (loading) ViewState.LOADING else ViewState.IDLE
    }

    override fun setInfo(info: RoadsideAssistanceInfo?) {
        infoState.value = info
    }

    override fun setVehicleType(vehicleType: RemoteControlType) {
        // Stores the enum constant's name, which the body later carries as a plain string.
        vehicleTypeState.value = vehicleType.name
    }

    override fun setMcc(mcc: Int?) {
        // A null MCC is stored as 0, which the body then sends as "0".
        mccState.value = mcc ?: 0
    }

    override fun setLink(link: String) {
        linkState.value = link
    }
}
