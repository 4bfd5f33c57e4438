/*
 * Defines the contract between the enter-VIN screen and its logic. State is exposed as read-only
 * StateFlows the UI can observe, and actions are callbacks the UI invokes. The bundle joins both,
 * so one object can serve as state and actions together. TrailingItem lists the four values the
 * trailingItem flow can carry.
 */
package com.galrebex.lantetra.ui.entervin

import com.galrebex.torravan.utils.UiText
import kotlinx.coroutines.flow.StateFlow

interface EnterVinViewData {
    interface EnterVinViewState {
        val header: StateFlow<UiText>
        val subtitle: StateFlow<UiText>
        val vin: StateFlow<String>
        val isVinValid: StateFlow<Boolean>
        val carName: StateFlow<String>
        /**
         * A plain Int rather than a StateFlow, so changes to it are not published the way the other
         * fields are.
         */
        val carImageRes: Int
        val trailingItem: StateFlow<TrailingItem>
        /**
         * footer and banner are nullable, unlike header and subtitle.
         */
        val footer: StateFlow<UiText?>
        val banner: StateFlow<UiText?>
        val isContinueEnabled: StateFlow<Boolean>
        val isScannerVisible: StateFlow<Boolean>
        val isInputEnabled: StateFlow<Boolean>
        val isLoading: StateFlow<Boolean>
    }

    interface EnterVinViewActions {
        /**
         * currentVin is read directly as a String, while vin in the state is an observable
         * StateFlow.
         */
        val currentVin: String
        fun onScanVin()
        fun onVinEntered(vin: String)
        fun onHelpClicked()
        fun onSkip()
        fun onContinue()
        fun onBack()
        fun onScanCodeClicked()
        fun onLoginClicked()
        fun onCreateProfileClicked()
        fun onNavigateBack()
        fun onRetry()
        fun onCancel()
        fun onCarImageLoaded(carImageUrl: String?)
        fun onCarNameSelected(carName: String?)
        fun onDismissError()
    }

    interface EnterVinViewBundle : EnterVinViewState, EnterVinViewActions
    companion object {}

    enum class TrailingItem { None, Loading, Error, Valid }
}
