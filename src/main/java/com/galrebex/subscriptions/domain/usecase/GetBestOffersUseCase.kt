/*
 * Contract for fetching a best-offer menu item, possibly null, by id, VIN and locale.
 */
package com.galrebex.subscriptions.domain.usecase

import merchandise.MenuItem

interface GetBestOffersUseCase {
    suspend operator fun invoke(id: String, vin: String, locale: String): Result<MenuItem?>

    companion object
}
