/*
 * Exposes the implementation only through a factory on the interface's companion, so callers get a
 * ProductGraphQLDataSource built from the environment use case and the cars menu API.
 */
package com.galrebex.salessupport.data.product.datasource.graphql

import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.salessupport.data.product.datasource.graphql.network.CarsMenuApi

internal fun ProductGraphQLDataSource.Companion.create(
    getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
    api: CarsMenuApi
): ProductGraphQLDataSource {
    return ProductGraphQLDataSourceImpl(
        getSelectedEnvironmentUseCase = getSelectedEnvironmentUseCase,
        api = api
    )
}
