/*
 * Splits the component's contract into read-only view state, published as StateFlows for the UI,
 * and actions that feed in enablers, a status snapshot flow and an offline flow;
 * DalraLixViewDataMapper joins both, so one object takes the inputs and publishes the resulting
 * state.
 */
package com.galrebex.composablecomponents.syrarex.dalralix

import bravenor.DalraLixEnablers
import bravenor.DalraLixStatus

import androidx.compose.runtime.Composable

import com.galrebex.torravan.utils.StringResourceData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface DalraLixContract {
    interface DalraLixViewState {
        val isOffline: StateFlow<Boolean>
        val isLoading: StateFlow<Boolean>
        val uiState: StateFlow<StringResourceData>
        val content: StateFlow<@Composable () -> Unit>
    }

    interface DalraLixActions {
        fun updateEnablers(enablers: DalraLixEnablers)
        fun updateSnapshot(snapshot: Flow<DalraLixStatus>)

        fun updateOfflineState(isOffline: Flow<Boolean>)
    }

    interface DalraLixViewDataMapper : DalraLixViewState, DalraLixActions

    companion object
}
