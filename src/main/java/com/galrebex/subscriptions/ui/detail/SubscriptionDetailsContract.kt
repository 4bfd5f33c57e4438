/*
 * Splits the detail screen's view model into read-only state streams and the actions the UI may
 * call; the empty Defaults companion serves as a receiver for factory extensions.
 */
package com.galrebex.subscriptions.ui.detail

import kotlinx.coroutines.flow.StateFlow
import merchandise.MenuItem2

interface SubscriptionDetailsContract {

    companion object Defaults

    interface ViewModel : ViewData, Actions {}

    interface ViewData {
        val loading: StateFlow<Boolean>
        val hasError: StateFlow<Boolean>
        val components: StateFlow<List<DetailItem>>
    }

    interface Actions {
        fun setLoading(loading: Boolean)
        fun onSubscriptionSelected(subscription: MenuItem2)
        fun onRefresh()
    }
}
