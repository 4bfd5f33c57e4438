package com.galrebex.car.software.ui.releasenotes

import kotlinx.coroutines.flow.StateFlow
import loadstate.LoadState

/**
 * Contains the release notes contracts (ViewModel interfaces).
 */
interface ReleaseNotesContract {

    companion object

    /**
     * Combines [ReleaseNotesStateSource] and [ReleaseNotesActions].
     */
    interface ReleaseNotesViewModel : ReleaseNotesStateSource, ReleaseNotesActions

    /**
     * Represents data that can be read from a view.
     */
    interface ReleaseNotesStateSource {
        /**
         * Observes the state flow which can be used to notify the view of a state change.
         */
        fun observeState(): StateFlow<LoadState>
    }

    /**
     * Represents the actions that can be run from the view.
     */
    interface ReleaseNotesActions {
        /**
         * Shows a loading screen.
         */
        fun showLoading()

        /**
         * Shows the passed on content.
         *
         * @param jsonContent The content to be shown.
         */
        fun showContent(jsonContent: String)

        /**
         * Shows the error screen.
         */
        fun showError()
    }
}
