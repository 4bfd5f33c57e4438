/*
 * Factory that wires the GraphQL implementation to an API client and resource reader, so callers
 * see only ManualDataSource.
 */
package com.galrebex.support.data.manual.datasource.graphql

import com.galrebex.support.data.network.SupportApi
import resources.ResourceReader

internal fun ManualDataSource.Companion.createManualDataSource(
    api: SupportApi,
    resourceLoader: ResourceReader
): ManualDataSource = SupportManualGraphQLDataSourceImpl(api, resourceLoader)
