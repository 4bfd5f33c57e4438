/*
 * Holds the consent screen's display state as flows. Car information comes in as a flow supplied
 * from outside, while the privacy text and loading flag are set directly. Derived flows give the
 * vehicle name and whether a privacy link exists. Both derived flows start at null or false and
 * are only computed while something collects them.
 */
package com.galrebex.car.software.ui.consent.screen

import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.utils.FlowInput
import com.galrebex.utils.StateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import privacysettings.PrivacySettingsText

internal class CarSoftwareDownloadConsentScreenViewDataMapper(
    coroutineScope: CoroutineScope,
) : Navigation.ChargeScreenNavigator {

    private val carInformationState: FlowInput<CarInformation?> =
        StateFlowFactory.create(null, coroutineScope)

    private val privacySettingsTextState: MutableStateFlow<PrivacySettingsText> =
        MutableStateFlow(PrivacySettingsText())

    override val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Falls back to model and model year when the car has no name
    override val vehicleName: StateFlow<String?> = carInformationState.map {
        // A null car gives a null name; a car with no name, model "XC40" and model year 2022 gives
        // "XC40 2022".
        it?.run { name ?: "$model $modelYear" }
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Reflects only the text most recently passed to setPrivacySettingsText, so it follows every
     * later call.
     */
    override val privacyTextAvailable: StateFlow<Boolean> =
        privacySettingsTextState.map { it.url != null }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    override fun setCarInformationFlow(flow: StateFlow<CarInformation?>) {
        carInformationState.setFlow(flow)
    }

    override fun setPrivacySettingsText(privacySettingsText: PrivacySettingsText) {
        privacySettingsTextState.value = privacySettingsText
    }

    override fun setLoading(show: Boolean) {
        loadingState.value = show
    }
}
