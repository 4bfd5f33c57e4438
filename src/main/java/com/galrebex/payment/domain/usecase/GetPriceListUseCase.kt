/*
 * Declares a StateFlow of prices whose value may be null, not only empty.
 */
package com.galrebex.payment.domain.usecase

import app.payment3.Price
import kotlinx.coroutines.flow.StateFlow

interface GetPriceListUseCase {

    operator fun invoke(): StateFlow<List<Price>?>

    companion object
}
