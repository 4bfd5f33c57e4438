package com.galrebex.support.data.network

/**
 * TEST and QA share the staging base URL; only PROD differs.
 */
enum class SupportGraphQLServer(baseUrl: String) {
    TEST("https://staging.support-content.example/api"),
    QA("https://staging.support-content.example/api"),
    PROD("https://support-content.example/api");

    /** A setting (system property "supportgraphql.<NAME>.baseUrl") replaces the entry's base URL. */
    internal val baseUrl: String = baseUrl
        get() = System.getProperty("supportgraphql.$name.baseUrl", field)
}
