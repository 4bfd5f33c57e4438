/*
 * Failure raised when a retailers query response reports GraphQL errors.
 */
package com.galrebex.paymentcomponent.data.datasource.retailers

internal class AssetNotFoundException(
    message: String,
) : Throwable(message)
