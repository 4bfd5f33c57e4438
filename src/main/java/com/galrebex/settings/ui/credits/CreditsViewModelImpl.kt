/*
 * Holds the credits state in two MutableStateFlows, exposed through the contract as StateFlows.
 * State starts as an empty list with no selection. Each call replaces the whole value.
 */
package com.galrebex.settings.ui.credits

import kotlinx.coroutines.flow.MutableStateFlow
import app.licenses2.OpenSourceLibrary

internal class CreditsViewModelImpl : CreditsContract.CreditsViewModel {

    override val libraries: MutableStateFlow<List<OpenSourceLibrary>> = MutableStateFlow(emptyList())
    override val selectedLibrary: MutableStateFlow<OpenSourceLibrary?> = MutableStateFlow(null)

    override fun showLibraries(libraries: List<OpenSourceLibrary>) {
        // this. is needed because the parameter shadows the property.
        this.libraries.value = libraries
    }

    override fun selectLibrary(library: OpenSourceLibrary) {
        selectedLibrary.value = library
    }

}
