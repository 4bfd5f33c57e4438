/*
 * Turns the selected point of interest and the send-to-car state into StateFlows for a location
 * details sheet. setPoi writes one mutable flow, and each text field and the hours list are
 * derived from it. They are shared in the mapper's scope only while collected. A missing POI field
 * becomes an empty string or list. Visibility and sending state are set directly by callers, and
 * the enabled flag is their inverse.
 */
package com.galrebex.root.tabs.map.sheets.locationdetails.ui

import app.volvo.VolvoPoi as PointOfInterest
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.utils.MediatorStateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class MapLocationDetailsSheetViewDataMapper(private val coroutineScope: CoroutineScope) :
    MapLocationDetailsContracts.MapLocationDetailsSheetContract {

    /**
     * Starts as null, so the derived text flows emit "" until setPoi is first called.
     */
    private val selectedPoi = MutableStateFlow<PointOfInterest?>(null)
    private val carInformation = MediatorStateFlowFactory.create<CarInformation?>(null, coroutineScope)

    // Shares the text flow in the mapper's scope, starting with an empty string.
    fun Flow<String>.mapToStateFlow(): StateFlow<String> = stateIn(coroutineScope, SharingStarted.WhileSubscribed(), "")

    override val name = selectedPoi.mapNotNull { it?.name ?: "" }.mapToStateFlow()
    override val address = selectedPoi.mapNotNull { it?.address ?: "" }.mapToStateFlow()
    /**
     * Follows the same pattern as the text fields, but the value is a list, so mapToStateFlow
     * cannot be used.
     */
    override val serviceHours = selectedPoi.mapNotNull { it?.openingHours ?: listOf() }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), listOf())
    override val phone = selectedPoi.mapNotNull { it?.phone ?: "" }.mapToStateFlow()
    override val website = selectedPoi.mapNotNull { it?.website ?: "" }.mapToStateFlow()

    val sendingToCar = MutableStateFlow(false)
    override val isSendToCarVisible = MutableStateFlow(false)

    // The chip is disabled while a send is in progress.
    override val isSendToCarEnabled = sendingToCar.map { !it }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), true)

    override fun setCarInformation(carInformation: StateFlow<CarInformation?>) {
        this.carInformation.setSource(carInformation)
    }

    override fun setVisible(isVisible: Boolean) {
        this.isSendToCarVisible.update { isVisible }
    }

    override fun setPoi(poi: PointOfInterest) {
        selectedPoi.value = poi
    }

    override fun setSendingToCar(isSendingToCar: Boolean) {
        sendingToCar.value = isSendingToCar
    }
}
