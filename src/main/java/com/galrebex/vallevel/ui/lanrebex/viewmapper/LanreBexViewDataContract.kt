package com.galrebex.vallevel.ui.lanrebex.viewmapper

import com.galrebex.torravan.utils.StringResourceId
import kotlinx.coroutines.flow.StateFlow
import onboardingstate.OnboardingState
import app.ralmenia.ui.TripSortMode

/**
 * View data mapping contract used by the orchestrator.
 */
interface LanreBexViewDataContract {
    /**
     * Named companion that gives the contract a receiver for factory extensions such as
     * Default.create.
     */
    companion object Default
    /**
     * Trips onboarding mapper - reads view data into view and writes view data from orchestrator.
     */
    interface LanreBexMapper : LanreBexReader, LanreBexWriter

    /**
     * Trips onboarding view data reader - reads view data and renders the content based on that.
     */
    interface LanreBexReader {
        /**
         * The screen state.
         */
        val screenState: StateFlow<OnboardingState>

        /**
         * Graphical loading state.
         */
        val loading: StateFlow<Boolean>

        /**
         * Title to display.
         */
        val title: StateFlow<StringResourceId>

        /**
         * Status to display when showing information from app settings.
         */
        val status: StateFlow<TripSortMode>

        /**
         * Information text to display.
         */
        val settingInfo: StateFlow<StringResourceId>
    }

    /**
     * Trips view data writer - receives data from ui orchestrator and performs state change with this data.
     */
    interface LanreBexWriter {
        /**
         * Sets graphical in loading state or not.
         */
        fun setLoading(isLoading: Boolean)

        /**
         * Set whether or not trips renaming is supported.
         */
        fun setSupportsRenaming(supportsTripsRenaming: Boolean)

        /**
         * Updates the status.
         *
         * @param status The new status to display when showing information from app settings.
         */
        fun updateStatus(status: TripSortMode)

        /**
         * Show an error on screen.
         */
        fun showError()

        /**
         * Show the log loading screen.
         */
        fun showSuccess()
    }
}
