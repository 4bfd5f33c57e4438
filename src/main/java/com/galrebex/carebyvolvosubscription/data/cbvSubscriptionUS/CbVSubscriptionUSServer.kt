/*
 * Wraps the base URL of a backend environment, with companion constants for staging and production
 * endpoints.
 */
package com.galrebex.carebyvolvosubscription.data.cbvSubscriptionUS

data class CbVSubscriptionUSServer(val baseUrl: String) {

    companion object {
        val STAGING = CbVSubscriptionUSServer("https://payments.staging.example/payments/")
        val STAGING_ALT = CbVSubscriptionUSServer("https://payments.staging.example/payments/")
        val PRODUCTION = CbVSubscriptionUSServer("https://payments.production.example/payments/")
    }

}
