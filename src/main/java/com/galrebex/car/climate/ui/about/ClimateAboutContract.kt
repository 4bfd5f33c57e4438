package com.galrebex.car.climate.ui.about

import aboutview.AboutViewAirQualityRes
import aboutview.AboutViewCapabilities
import app.climate.state.ClimateMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ClimateAboutContract {

    /**
     * One object serves as both view state source and presenter, so the orchestrator's updates
     * reach the fragment directly.
     */
    interface ClimateAboutMapper : ClimateAboutStateSource, ClimateAboutPresenter

    interface ClimateAboutStateSource {
        val viewData: StateFlow<AboutViewCapabilities>
        val airQualityData: StateFlow<AboutViewAirQualityRes?>
    }

    interface ClimateAboutPresenter {
        /**
         * Updates data for view using climate capabilities.
         *
         * @param capabilities flow of [ClimateMode] to map into view data
         */
        fun presentAboutView(capabilities: Flow<ClimateMode>)
        /**
         * False yields null air quality data.
         */
        fun presentAirQuality(supportAirQuality: Boolean)
    }

    companion object
}
