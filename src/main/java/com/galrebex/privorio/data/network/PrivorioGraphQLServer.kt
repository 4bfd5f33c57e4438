/*
 * Pairs the PROD and QA servers with their GraphQL base URLs, picked by selected environment.
 */
package com.galrebex.privorio.data.network

internal enum class PrivorioGraphQLServer(internal val baseUrl: String) {
    PROD("api.privorio.carmaker.example/graphql"),
    QA("api.qa.privorio.carmaker.example/graphql"),
}
