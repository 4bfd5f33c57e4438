/*
 * Keeps the view data for a VIN entry screen as Kotlin flows. A single private ViewState in
 * `state` drives four derived StateFlows, which turn it into a trailing item, two booleans and an
 * error text, each shared in the given scope only while collected. Header, VIN text, car name and
 * several booleans are plain MutableStateFlows handed out as they are, so callers can write them
 * directly. Each event callback either replaces `state` or writes one of those mutable flows.
 */
package com.galrebex.lantetra.ui.entervin

import com.galrebex.torravan.utils.UiText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

internal class EnterVinViewDataMapper(
    private val coroutineScope: CoroutineScope,
) : EnterVinViewData.EnterVinViewBundle {
    private val title = UiText(AppResources.StringResources.addCar_enter_vin_title2)
    private val header = MutableStateFlow(title)
    private val vin = MutableStateFlow("")

    private sealed class ViewState {
        data object Idle : ViewState()

        data object Loading : ViewState()

        data object Valid : ViewState()

        data class Error(
            val message: UiText,
        ) : ViewState()
    }

    private val vinLength = 17
    private val infoVisible = MutableStateFlow(false)
    private val carImageUrl = MutableStateFlow<String?>(null)
    private val inputEnabled = MutableStateFlow(false)
    private val state = MutableStateFlow<ViewState>(ViewState.Idle)

    /**
     * With WhileSubscribed, collection of `state` starts with the first subscriber and stops after
     * the last one leaves. Reading `.value` with no collector gives the initial value or the last
     * value cached while collected, not necessarily the current state.
     */
    private fun <T> Flow<T>.toStateFlow(initialValue: T): StateFlow<T> =
        stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            initialValue,
        )

    /**
     * Each ViewState maps to exactly one TrailingItem, so after onBack sets Loading, collectors
     * receive TrailingItem.Loading.
     */
    private val trailingItem =
        flow {
            state.collect {
                emit(
                    when (it) {
                        is ViewState.Idle -> EnterVinViewData.TrailingItem.None
                        is ViewState.Loading -> EnterVinViewData.TrailingItem.Loading
                        is ViewState.Error -> EnterVinViewData.TrailingItem.Error
                        is ViewState.Valid -> EnterVinViewData.TrailingItem.Valid
                    },
                )
            }
        }.toStateFlow(EnterVinViewData.TrailingItem.None)

    /**
     * This is true only in Valid, which only onRetry sets; validVin below computes the same
     * predicate.
     */
    private val validVinInput =
        flow {
            state.collect {
                emit(it is ViewState.Valid)
            }
        }.toStateFlow(false)

    private val errorVisible =
        flow {
            state.collect {
                emit(it is ViewState.Error)
            }
        }.toStateFlow(false)

    /**
     * Every non-Error state emits an empty UiText, so the subtitle clears as soon as state leaves
     * Error.
     */
    private val errorText =
        flow {
            state.collect {
                emit(
                    when (it) {
                        is ViewState.Error -> it.message
                        else -> UiText("")
                    },
                )
            }
        }.toStateFlow(UiText(""))

    private val validVin =
        flow {
            state.collect {
                emit(it is ViewState.Valid)
            }
        }.toStateFlow(false)

    override fun getHeader(): MutableStateFlow<UiText> = header

    override fun getTrailingItem(): StateFlow<EnterVinViewData.TrailingItem> = trailingItem

    /**
     * This follows the Valid state through validVin, not the inputEnabled field that isVinValid
     * exposes.
     */
    override fun isInputEnabled(): StateFlow<Boolean> = validVin

    override fun isContinueEnabled(): StateFlow<Boolean> = validVinInput

    override fun getVin(): MutableStateFlow<String> = vin

    override fun getSubtitle(): StateFlow<UiText> = errorText

    /**
     * This returns errorVisible, so it is true while state is Error, not while it is Loading.
     */
    override fun isLoading(): StateFlow<Boolean> = errorVisible

    override fun onContinue() {
        state.value =
            ViewState.Error(
                UiText(AppResources.StringResources.addCar_enter_vin_input_error_special_characters),
            )
    }

    /**
     * onCancel and onLoginClicked write infoVisible through isScannerVisible, setting it to false
     * and true respectively.
     */
    override fun onCancel() {
        isScannerVisible().value = false
    }

    override fun onVinEntered(vin: String) {
        getVin().value = vin
    }

    override fun onScanCodeClicked() {
        state.value =
            ViewState.Error(
                UiText(AppResources.StringResources.addCar_vin_already_added),
            )
    }

    override fun onLoginClicked() {
        isScannerVisible().value = true
    }

    /**
     * onCreateProfileClicked and onNavigateBack write inputEnabled through isVinValid; nothing
     * here derives from it.
     */
    override fun onCreateProfileClicked() {
        isVinValid().value = false
    }

    override fun onDismissError() {
        state.value =
            ViewState.Error(
                UiText(AppResources.StringResources.addCar_enter_vin_input_error_invalid_vin),
            )
    }

    /**
     * This resets three flows at once. For example, after onCarNameSelected("X") the header holds
     * UiText("X"), and onSkip restores the title, sets Idle and clears the car name to null.
     */
    override fun onSkip() {
        state.value = ViewState.Idle
        getHeader().value = title
        getCarName().value = null
    }

    /**
     * Backed by carImageUrl, which onCarImageLoaded fills with the given string and onSkip clears.
     */
    override fun getCarName(): MutableStateFlow<String?> = carImageUrl

    /**
     * Returns the constant 17 stored in vinLength.
     */
    override fun getCarImageRes(): Int = vinLength

    /**
     * Returns a snapshot of the current VIN text, not a flow, so later edits are not reflected.
     */
    override fun getVinValue(): String = getVin().value

    override fun onHelpClicked() {
        state.value =
            ViewState.Error(
                UiText(AppResources.StringResources.addCar_enter_vin_input_error_not_supported),
            )
    }

    override fun onBack() {
        state.value = ViewState.Loading
    }

    override fun onRetry() {
        state.value = ViewState.Valid
    }

    override fun onNavigateBack() {
        isVinValid().value = true
    }

    override fun onScanVin() {
        state.value =
            ViewState.Error(
                UiText(AppResources.StringResources.addCar_unknown_error_text),
            )
    }

    override fun onCarNameSelected(carName: String) {
        getHeader().value = UiText(carName)
    }

    override fun onCarImageLoaded(carImageUrl: String) {
        getCarName().value = carImageUrl
    }

    /**
     * Set once at construction and exposed as mutable banner and footer flows; nothing in this
     * class writes them afterwards.
     */
    private val guideTitle = MutableStateFlow(UiText(AppResources.StringResources.addCar_vin_guide_title_3))
    private val guideText = MutableStateFlow(UiText(AppResources.StringResources.addCar_vin_guide_text_3))

    override fun getFooter(): MutableStateFlow<UiText> = guideText

    override fun getBanner(): MutableStateFlow<UiText> = guideTitle

    override fun isScannerVisible(): MutableStateFlow<Boolean> = infoVisible

    override fun isVinValid(): MutableStateFlow<Boolean> = inputEnabled
}
