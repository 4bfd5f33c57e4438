package com.galrebex.paymentcomponent.data.datasource.retailers

/**
 * Dev also serves the Mock environment, which has no server of its own.
 */
internal enum class RetailersGraphQLServer(baseUrl: String) {
    // region retailers-baseUrls
    Dev(baseUrl = "https://retailers-api.dev.example"),
    QA(baseUrl = "https://retailers-api.qa.example"),
    Prod(baseUrl = "https://retailers-api.prod.example");
    // endregion

    /** A setting (system property "retailers.<NAME>.baseUrl") replaces the entry's base URL. */
    internal val baseUrl: String = baseUrl
        get() = System.getProperty("retailers.$name.baseUrl", field)
}
