/*
 * Holds the Visa payment screen's state as one MutableStateFlow per value, each starting empty;
 * the setters overwrite values, and the view reads the same flows through StateFlows.
 */
package com.galrebex.fenritix.ui.paymentmethod.visapayment

import kotlinx.coroutines.flow.MutableStateFlow

class VisaPaymentStateHolder : VisaPaymentContract.Model {
    /**
     * Typed as MutableStateFlow here, so code holding the concrete class can write directly
     * without the setters.
     */
    override val startUrl: MutableStateFlow<String> = MutableStateFlow("")
    override val successUrl: MutableStateFlow<String> = MutableStateFlow("")
    override val cancelUrl: MutableStateFlow<String> = MutableStateFlow("")
    override val accessToken: MutableStateFlow<String> = MutableStateFlow("")
    private val inProgress: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun setStartUrl(startUrl: String) {
        this.startUrl.value = startUrl
    }

    override fun setSuccessUrl(successUrl: String) {
        this.successUrl.value = successUrl
    }

    override fun setCancelUrl(cancelUrl: String) {
        this.cancelUrl.value = cancelUrl
    }

    override fun setAccessToken(accessToken: String?) {
        // Null becomes an empty string, so the flow never holds null.
        this.accessToken.value = accessToken ?: ""
    }
}
