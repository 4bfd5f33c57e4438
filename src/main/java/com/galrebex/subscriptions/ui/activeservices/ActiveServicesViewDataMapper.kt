/*
 * Holds the screen's raw state in a MutableStateFlow that starts as the loading state, and exposes
 * it as a view-state StateFlow. Each setLoading or onRetry call copies the current state with one
 * field changed, and the factory maps the result to a new view state.
 */
package com.galrebex.subscriptions.ui.activeservices

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class ActiveServicesViewDataMapper(
    override val vin: String,
    private val factory: ActiveServicesStateMapper,
    scope: CoroutineScope,
) : ActiveServicesContract.ActiveServicesPresentable {

    private val mutableState = MutableStateFlow(ActiveServicesStateData.loadingState)

    /**
     * Mapping runs only while a collector is subscribed. Until the first mapped value arrives,
     * collectors see ActiveServicesViewState.Loading.
     */
    private val viewData = mutableState
        .map { factory.toViewState(it) }
        .stateIn(
            scope,
            SharingStarted.WhileSubscribed(),
            ActiveServicesViewState.Loading,
        )

    override fun getViewState() = viewData

    override fun setLoading(isLoading: Boolean) {
        // update applies the copy atomically, so concurrent calls do not overwrite each other's
        // fields.
        mutableState.update { currentState ->
            currentState.copy(isLoading = isLoading)
        }
    }

    override fun onRetry() {
        mutableState.update { currentState ->
            currentState.copy(isError = true)
        }
    }
}
