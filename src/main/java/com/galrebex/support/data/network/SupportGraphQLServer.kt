package com.galrebex.support.data.network

/**
 * TEST and QA share the staging base URL; only PROD differs.
 */
enum class SupportGraphQLServer(internal val baseUrl: String) {
    TEST("https://staging.support-content.example/api"),
    QA("https://staging.support-content.example/api"),
    PROD("https://support-content.example/api")
}
