/*
 * Defines the credits screen's contract: read-only StateFlows for the library list and the current
 * selection, plus the two calls that change them, all joined in CreditsViewModel.
 */
package com.galrebex.settings.ui.credits

import kotlinx.coroutines.flow.StateFlow
import app.licenses2.OpenSourceLibrary

interface CreditsContract {

    interface CreditsViewModel : CreditsViewData, CreditsPresentable

    interface CreditsViewData {
        val selectedLibrary: StateFlow<OpenSourceLibrary?>
        val libraries: StateFlow<List<OpenSourceLibrary>>
    }

    interface CreditsPresentable {
        fun showLibraries(libraries: List<OpenSourceLibrary>)
        fun selectLibrary(library: OpenSourceLibrary)
    }

    /**
     * Empty companion that serves only as the receiver for the createViewModel extension.
     */
    companion object

}
