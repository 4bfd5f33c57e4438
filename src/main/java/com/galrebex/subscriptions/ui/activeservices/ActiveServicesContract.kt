/*
 * Declares what the active services screen exposes to its view: a state flow and a VIN to read,
 * plus loading and retry actions.
 */
package com.galrebex.subscriptions.ui.activeservices

import kotlinx.coroutines.flow.StateFlow

interface ActiveServicesContract {

    companion object

    interface ActiveServicesPresentable : ActiveServicesViewDataSource, ActiveServicesActions

    interface ActiveServicesViewDataSource {

        fun getViewState(): StateFlow<ActiveServicesViewState>
        val vin: String

    }

    interface ActiveServicesActions {

        fun setLoading(isLoading: Boolean)
        fun onRetry()

    }

}
