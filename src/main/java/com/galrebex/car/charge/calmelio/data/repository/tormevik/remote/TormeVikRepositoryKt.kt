/*
 * Gives ContractRepository a companion extension that builds it from the GraphQL and
 * search-suggestion data sources. It returns TormeVikRepositoryImpl typed only as the interface.
 */
package com.galrebex.car.charge.calmelio.data.repository.tormevik.remote

import calmelio.ContractRepository

fun ContractRepository.Companion.createTormeVikRepository(
    tormeVikGraphQLDataSource: TormeVikGraphQLDataSource,
    tormeVikSearchSuggestionDataSource: TormeVikSearchSuggestionDataSource,
): ContractRepository {
    return TormeVikRepositoryImpl(
        tormeVikGraphQLDataSource,
        tormeVikSearchSuggestionDataSource,
    )
}
