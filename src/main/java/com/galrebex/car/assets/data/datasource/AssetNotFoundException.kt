/*
 * Exception thrown when a GraphQL asset query returns errors or no data.
 */
package com.galrebex.car.assets.data.datasource

data class AssetNotFoundException(override val message: String) : Throwable()
