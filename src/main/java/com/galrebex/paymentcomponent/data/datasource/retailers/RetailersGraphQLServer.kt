package com.galrebex.paymentcomponent.data.datasource.retailers

/**
 * Dev also serves the Mock environment, which has no server of its own.
 */
internal enum class RetailersGraphQLServer(internal val baseUrl: String) {
    // region retailers-baseUrls
    Dev(baseUrl = "https://retailers-api.dev.example"),
    QA(baseUrl = "https://retailers-api.qa.example"),
    Prod(baseUrl = "https://retailers-api.prod.example"),
    // endregion
}
