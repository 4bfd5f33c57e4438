/*
 * Keeps the zip code screen's state in one mutable flow and publishes it as view data, passing
 * each state through the factory. Three commands replace the state outright: reset, showError and
 * showZipCode. The other four edit it only while it is Loaded, copying in a new zip code and error
 * state. In the Empty or Error state those edits leave the state unchanged, so showZipCode must
 * run before edits have any effect.
 */
package com.galrebex.insurance.ui.carparksales.zipcode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import zipcodemapping.ZipCodeStateFactory

import zipcodemodel.ZipCodeState
import zipcodemodel.ZipCodeViewData

class ZipCodeViewDataMapper(
    zipCodeStateFactory: ZipCodeStateFactory,
    coroutineScope: CoroutineScope,
) : DigitalKeySetupNavigation.ZipCodeViewDataProvider {

    private val state = MutableStateFlow<ZipCodeState>(ZipCodeState.Empty)

    /**
     * The mapping runs only while something collects, and it stops as soon as the last collector
     * leaves, because WhileSubscribed has no timeout here. Collectors see ZipCodeViewData.Empty
     * until the first mapped value arrives. Setting a state equal to the current one emits
     * nothing, because StateFlow skips equal values.
     */
    override val viewData: StateFlow<ZipCodeViewData> = state
        .map { currentState -> zipCodeStateFactory.create(currentState) }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = ZipCodeViewData.Empty
        )

    override fun reset() {
        state.value = ZipCodeState.Empty
    }

    override fun showError(throwable: Throwable) {
        state.value = ZipCodeState.Error(throwable)
    }

    override fun showZipCode(zipCode: String?, disclaimer: String?) {
        state.value = ZipCodeState.Loaded(zipCode = zipCode, disclaimer = disclaimer)
    }

    /**
     * For example, Loaded("123", ShowError) becomes Loaded("1234", NoError), so typing clears an
     * earlier error.
     */
    override fun updateZipCode(zipCode: String?) {
        val currentState = state.value
        state.value = when (currentState) {
            is ZipCodeState.Loaded -> currentState.copy(
                zipCode = zipCode,
                errorState = ZipCodeState.Loaded.ErrorState.NoError
            )

            else -> currentState
        }
    }
    override fun refreshZipCode(zipCode: String?) {
        val currentState = state.value
        state.value = when (currentState) {
            is ZipCodeState.Loaded -> currentState.copy(
                zipCode = zipCode,
                errorState = ZipCodeState.Loaded.ErrorState.NoError
            )
            else -> currentState
        }
    }

    /**
     * The showToast flag is carried inside ShowError so the factory can decide how to present the
     * error.
     */
    override fun showZipCodeError(zipCode: String?, showToast: Boolean) {
        val currentState = state.value
        state.value = when (currentState) {
            is ZipCodeState.Loaded -> currentState.copy(
                zipCode = zipCode,
                errorState = ZipCodeState.Loaded.ErrorState.ShowError(showToast)
            )

            else -> currentState
        }
    }

    /**
     * Validating marks that a remote check of this code is pending.
     */
    override fun setZipCodeState(zipCode: String?) {
        val currentState = state.value
        state.value = when (currentState) {
            is ZipCodeState.Loaded -> currentState.copy(
                zipCode = zipCode,
                errorState = ZipCodeState.Loaded.ErrorState.Validating
            )

            else -> currentState
        }
    }
}
