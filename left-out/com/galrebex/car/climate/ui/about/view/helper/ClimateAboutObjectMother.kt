package com.galrebex.car.climate.ui.about.view.helper

import aboutmodel.ClimateAboutState
import aboutmodel.ClimateInfoItem
import capability.Capability
import resources.StringResources
import com.galrebex.car.soldero.ui.about.AboutContract.AboutViewModel
import com.galrebex.car.soldero.ui.about.AboutOrchestrator
import com.galrebex.torravan.utils.FormattedText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Each call returns a new anonymous object, and none of its callbacks does anything.
 */
internal fun createOrchestrator() = object : AboutOrchestrator {
    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    // Returning true reports the back press as handled.
    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onCloseClick() {
    }
}

/**
 * Nothing collects the capabilities flow, so the state never depends on capabilities.
 */
internal fun createAboutViewModel() = object : AboutViewModel {
    override fun onCapabilities(capabilities: Flow<Capability>) {
    }

    // Each call builds a new MutableStateFlow that nothing updates, so two calls give separate
    // flows with equal states: a title, a description and two info items.
    override fun getState(): StateFlow<ClimateAboutState> = MutableStateFlow(
        ClimateAboutState(
            title = FormattedText.of(StringResources.climate_title),
            description = FormattedText.of(StringResources.climate_info_start_bev),
            subViews = listOf(
                ClimateInfoItem(
                    title = FormattedText.of(StringResources.climate_timers),
                    description = FormattedText.of(StringResources.climate_info_timers),
                    null,
                ),
                ClimateInfoItem(
                    title = FormattedText.of(StringResources.climate_info_quick_cooling),
                    description = FormattedText.of(StringResources.climate_info_quick_cooling),
                    null,
                ),
            ),
            null,
        )
    )
}
