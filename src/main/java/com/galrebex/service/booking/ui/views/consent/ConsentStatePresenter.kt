/*
 * Keeps the consent screen's UI state in a MutableStateFlow. The two present methods each replace
 * one flag through an atomic copy update, and stateFlow exposes a read-only StateFlow shared in
 * the given scope.
 */
package com.galrebex.service.booking.ui.views.consent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class ConsentStatePresenter(
    val composeNavigationSupported: Boolean,
    coroutineScope: CoroutineScope,
) : ConsentContract.ConsentViewPresenter {
    private val _state = MutableStateFlow(ConsentUiState())
    /**
     * stateIn keeps collecting upstream until 5000 ms after the last subscriber leaves, and it
     * starts from a fresh ConsentUiState().
     */
    private val state =
        _state.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(5000),
            ConsentUiState(),
        )

    override fun presentLoading(loading: Boolean) {
        _state.update { it.copy(loading = loading) }
    }

    override fun presentAcceptLoading(loading: Boolean) {
        _state.update { it.copy(sendingAccept = loading) }
    }

    override fun stateFlow() = state
}
