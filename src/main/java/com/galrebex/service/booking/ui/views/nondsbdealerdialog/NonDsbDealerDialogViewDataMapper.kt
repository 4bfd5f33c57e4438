/*
 * Turns a dealer and an optional vehicle into display strings for a dealer dialog. setDealer and
 * setVehicle write two mutable state flows, and each text below is a StateFlow mapped or combined
 * from them. Each text is shared in the given scope only while it has subscribers. Until setDealer
 * is called, texts derive from a placeholder dealer model.
 */
package com.galrebex.service.booking.ui.views.nondsbdealerdialog

import booking.model.DealerModel
import booking.model.VehicleModel
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.devicestate.FormatPhoneNumberUseCase

class NonDsbDealerDialogViewDataMapper(
    private val coroutineScope: CoroutineScope,
    private val dealerInformationTextHelper: DealerInformationTextHelper,
    private val formatPhoneNumberUseCase: FormatPhoneNumberUseCase
) : NonDsbDealerDialogContract.NonDsbDealerDialogPresentable {

    /**
     * The placeholder gives every mapped flow a non-null dealer before setDealer runs.
     */
    private val contentState = MutableStateFlow(DealerModel(id = "", name = ""))
    private val vehicleState = MutableStateFlow<VehicleModel?>(null)

    override val dealerName = contentState.map { it.name ?: "" }
        .toStateFlow("")

    /**
     * Reuses the same flow, so the title always equals the dealer name.
     */
    override val titleText = dealerName

    override val dealerAddress = contentState.map { model ->
        dealerInformationTextHelper.getDealerText(model)
    }.toStateFlow("")

    /**
     * Recomputed whenever either the vehicle or the dealer changes; before setVehicle, null
     * coordinates go to distanceFromCar.
     */
    val dealerDistance = combine(vehicleState, contentState) { vehicle, dealer ->
        val distance = dealer.distanceFromCar(vehicle?.latitude, vehicle?.longitude)
        dealerInformationTextHelper.getMileageText(distance)
    }.toStateFlow("")

    val dealerSecondaryName = contentState.map { it.openingHours ?: "" }
        .toStateFlow("")

    val dealerSecondaryText = contentState.map { it.url ?: "" }
        .toStateFlow("")

    override val phoneNumber: StateFlow<String> = contentState.map { model ->
        model.phoneNumber?.let {
            // Formats only a non-null number; a missing number yields an empty string.
            formatPhoneNumberUseCase.format(it, true)
        } ?: ""
    }.toStateFlow("")


    override fun setVehicle(vehicle: VehicleModel) {
        vehicleState.value = vehicle
    }

    override fun setDealer(content: DealerModel) {
        contentState.value = content
    }

    // Shares the flow in the mapper's scope while it has subscribers.
    fun <T> Flow<T>.toStateFlow(initialValue: T): StateFlow<T> =
        stateIn(coroutineScope, SharingStarted.WhileSubscribed(), initialValue)
}
