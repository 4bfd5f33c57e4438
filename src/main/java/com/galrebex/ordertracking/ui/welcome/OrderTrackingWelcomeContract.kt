/*
 * Splits the welcome screen's state into read-only StateFlows and matching setters.
 * WelcomeViewModelContract joins both sides so that one object can serve each of them.
 */
package com.galrebex.ordertracking.ui.welcome

import kotlinx.coroutines.flow.StateFlow

interface OrderTrackingWelcomeContract {

    /**
     * Empty, so that the newViewDataHolder extension has a receiver.
     */
    companion object

    interface WelcomeViewActions {

        fun setUsername(username: String)

        fun setCarImageUrl(carImageUrl: String)
    }

    interface WelcomeViewDataSource {

        val usernameFlow: StateFlow<String>
        val carImageUrlFlow: StateFlow<String>
    }

    interface WelcomeViewModelContract : WelcomeViewDataSource, WelcomeViewActions
}
