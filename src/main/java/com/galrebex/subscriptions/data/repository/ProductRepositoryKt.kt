package com.galrebex.subscriptions.data.repository

import app.data.remote.ProductRemoteSource
import subscriptions.ProductRepository

/**
 * Each call builds a new repository with its own empty product cache.
 */
internal fun ProductRepository.ProductRepositoryHolder.createProductRepository(
    remoteDataSource: ProductRemoteSource
): ProductRepository { return ProductRepositoryImpl(remoteDataSource) }
