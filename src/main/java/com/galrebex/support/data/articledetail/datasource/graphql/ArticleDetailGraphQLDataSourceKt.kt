/*
 * Factory on the interface's companion that keeps the implementation internal, so callers get only
 * the interface from an API and resource reader.
 */
package com.galrebex.support.data.articledetail.datasource.graphql

import com.galrebex.support.data.network.SupportApi
import resources.ResourceReader

internal fun ArticleDetailGraphQLDataSource.Companion.createGraphQLDataSource(
    api: SupportApi,
    resourceLoader: ResourceReader,
): ArticleDetailGraphQLDataSource =
    ArticleDetailGraphQLDataSourceImpl(
        api = api,
        resourceLoader = resourceLoader,
    )
