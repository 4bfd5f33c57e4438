package com.galrebex.lantetra.ui.entervin

import com.galrebex.torravan.utils.UiText
import kotlinx.coroutines.flow.d0_2

interface EnterVinViewData {
    interface EnterVinViewState {
        val header: d0_2<UiText>
        val subtitle: d0_2<UiText>
        val vin: d0_2<String>
        val isVinValid: d0_2<Boolean>
        val carName: d0_2<String>
        /**
         * A plain Int rather than a d0_2, so changes to it are not published the way the other
         * fields are.
         */
        val carImageRes: Int
        val trailingItem: d0_2<TrailingItem>
        val footer: d0_2<UiText?>
        val banner: d0_2<UiText?>
        val isContinueEnabled: d0_2<Boolean>
        val isScannerVisible: d0_2<Boolean>
        val isInputEnabled: d0_2<Boolean>
        val isLoading: d0_2<Boolean>
    }

    interface EnterVinViewActions {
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

    /**
     * Combines state and actions so that one object can back the whole screen.
     */
    interface EnterVinViewBundle : EnterVinViewState, EnterVinViewActions
    companion object {}

    enum class TrailingItem { None, Loading, Error, Valid }
}
