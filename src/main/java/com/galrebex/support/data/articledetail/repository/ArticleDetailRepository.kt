/*
 * Builds a VehicleArticleRepository backed by a local and a GraphQL data source, so callers get
 * only the interface and never the internal class.
 */
package com.galrebex.support.data.articledetail.repository

import app.vehicle.articles.VehicleArticleRepository
import com.galrebex.support.data.articledetail.datasource.graphql.ArticleDetailGraphQLDataSource
import com.galrebex.support.data.articledetail.datasource.local.ArticleDetailLocalDataSource

/**
 * Declared on the companion, so it is called as
 * VehicleArticleRepository.createArticleDetailRepository(local, remote).
 */
fun VehicleArticleRepository.Companion.createArticleDetailRepository(
    localSource: ArticleDetailLocalDataSource,
    dataSource: ArticleDetailGraphQLDataSource,
): VehicleArticleRepository {
    return ArticleDetailRepositoryImpl(localSource, dataSource)
}
