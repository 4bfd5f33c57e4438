/*
 * Keeps one MutableStateFlow of LoadState. Each action overwrites its value, and observeState
 * returns that same flow, so collectors see only the latest state.
 */
package com.galrebex.car.software.ui.releasenotes

import kotlinx.coroutines.flow.MutableStateFlow
import loadstate.LoadState

/**
 * Implementation of the [ReleaseNotesContract.ReleaseNotesViewModel] interface.
 */
class ReleaseNotesViewModelImpl: ReleaseNotesContract.ReleaseNotesViewModel {

    /**
     * Starts as Loading, so the view shows the loading screen before any action runs.
     */
    private val state = MutableStateFlow<LoadState>(LoadState.Loading)

    /**
     * Refer to [ReleaseNotesContract.ReleaseNotesActions.showLoading]
     */
    override fun showLoading() {
        state.value = LoadState.Loading
    }

    /**
     * Refer to [ReleaseNotesContract.ReleaseNotesActions.showContent]
     */
    override fun showContent(jsonContent: String) {
        // The JSON text is stored unparsed in the Success state.
        state.value = LoadState.Success(jsonContent)
    }

    /**
     * Refer to [ReleaseNotesContract.ReleaseNotesActions.showError]
     */
    override fun showError() {
        state.value = LoadState.Error
    }

    /**
     * Refer to [ReleaseNotesContract.ReleaseNotesStateSource.observeState]
     */
    override fun observeState() = state
}
