/*
 * Factory that returns ProductRepositoryImpl behind the ProductRepository interface, backed by the
 * given remote source.
 */
package com.galrebex.subscriptions.data.repository

import app.data.remote.ProductRemoteSource
import app.subscriptions.ProductRepository

internal fun ProductRepository.Companion.createProductRepository(
    remoteDataSource: ProductRemoteSource
): ProductRepository { return ProductRepositoryImpl(remoteDataSource) }
