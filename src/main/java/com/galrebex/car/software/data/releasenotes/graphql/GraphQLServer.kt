package com.galrebex.car.software.data.releasenotes.graphql

/**
 * Base URL of the support-content GraphQL host for each environment.
 */
enum class GraphQLServer(val baseUrl: String) {
    STAGING("https://staging.support-content.example/api"),
    PROD("https://support-content.example/api")
}
