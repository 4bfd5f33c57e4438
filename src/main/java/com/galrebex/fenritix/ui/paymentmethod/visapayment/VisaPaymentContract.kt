/*
 * Contract for the Visa payment screen: read-only URL and token flows for the view, and setters
 * for callers, joined together in Model.
 */
package com.galrebex.fenritix.ui.paymentmethod.visapayment

import kotlinx.coroutines.flow.StateFlow

interface VisaPaymentContract {
    interface StateFlows {
        val startUrl: StateFlow<String>
        val successUrl: StateFlow<String>
        val cancelUrl: StateFlow<String>
        val accessToken: StateFlow<String>
    }

    interface Actions {
        fun setStartUrl(url: String)
        fun setSuccessUrl(url: String)
        fun setCancelUrl(url: String)
        fun setAccessToken(accessToken: String?)
    }

    interface Model : StateFlows, Actions

    /**
     * Empty companion that extensions such as createStateHolder attach to.
     */
    companion object
}
