/*
 * Exception the product data source raises when the cars menu request returns a non-200 status.
 */
package com.galrebex.salessupport.data.product.datasource.graphql

class AssetNotFoundException(message: String) : Throwable(message)
