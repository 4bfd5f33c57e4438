package com.galrebex.car.software.data.releasenotes.graphql

/**
 * Base URL of the support-content GraphQL host for each environment.
 */
enum class GraphQLServer(baseUrl: String) {
    STAGING("https://staging.support-content.example/api"),
    PROD("https://support-content.example/api");

    /** A setting (system property "releasenotes.<NAME>.baseUrl") replaces the entry's base URL. */
    val baseUrl: String = baseUrl
        get() = System.getProperty("releasenotes.$name.baseUrl", field)
}
