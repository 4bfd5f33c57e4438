package com.galrebex.car.honkandflash

import availability.CarAvailabilityStatus
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.locator.domain.usecase.CarLocation
import com.galrebex.torravan.utils.Icon
import com.galrebex.torravan.utils.UiText
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

/**
 * A view data used as definition for content that is intended to be shown.
 * Also holds the information needed to update the properties of the [HonkAndFlashViewData].
 */
internal interface HonkAndFlashViewData {
    /**
     * The possible states indicating what buttons to show.
     */
    sealed interface ButtonsState {
        /**
         * No buttons are shown.
         */
        data object NoButtons : ButtonsState
        data class SingleButton(val buttonViewData: ButtonViewData) : ButtonsState
        /**
         * Two buttons are shown side by side, each with its own action.
         */
        data class TwoButtons(val leftButtonViewData: ButtonViewData, val rightButtonViewData: ButtonViewData) : ButtonsState
    }

    data class ButtonViewData(
        val text: UiText,
        val icon: Icon,
        val iconTestTag: String,
        val isInProgress: Boolean,
        val isEnabled: Boolean,
        val isNewLabelVisible: Boolean,
        val actionType: ActionType,
    ) {
        /**
         * Tells which car action a button triggers.
         */
        enum class ActionType { FLASH, HONK, HONK_AND_FLASH }
    }

    /**
     * Read side of the view data; each property is a flow the UI collects.
     */
    interface HonkAndFlashDataFlows {
        val title: StateFlow<String>
        val subtitle: StateFlow<String>
        val announcement: StateFlow<String>
        val buttonsState: StateFlow<ButtonsState>
    }

    /**
     * Write side. Callers hand in source flows and support flags that the flows in
     * HonkAndFlashDataFlows are built from.
     */
    interface HonkAndFlashDataUpdates {
        fun setCarInformation(carInformation: StateFlow<CarInformation>)
        fun setCarAvailabilityStatus(carAvailabilityStatus: StateFlow<CarAvailabilityStatus>)
        fun setCarAddress(carAddress: Flow<CarLocation>)

        /**
         * Updates what actions that are supported.
         *
         * @param supportsHonkAndFlash if this is set to `true` it means that the car supports honk and flash.
         * @param supportsHonkOnly     if this is set to `true` it means that the car supports honk.
         */
        fun setSupportedActions(
            supportsHonkAndFlash: Boolean,
            supportsHonkOnly: Boolean,
        )

        /**
         * Supplies the progress of a centrally started honk or flash request.
         */
        fun setCentralHonkAndFlashInvocationStatus(centralHonkAndFlashInvocationStatus: StateFlow<HonkAndFlashInvocationStatus>)
    }

    /**
     * One object that both receives inputs and exposes the resulting flows.
     */
    interface HonkAndFlashDataStore : HonkAndFlashDataFlows, HonkAndFlashDataUpdates

    /**
     * Left empty so that extension members can be declared on HonkAndFlashViewData.Companion.
     */
    companion object
}
