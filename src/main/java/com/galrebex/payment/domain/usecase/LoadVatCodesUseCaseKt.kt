/*
 * Builds LoadVatCodesUseCaseImpl from the pricing repository and the market text provider, typed
 * as LoadVatCodesUseCase.
 */
package com.galrebex.payment.domain.usecase

import app.commerce.PricingRepository
import common.textsource.TextFlowProvider

fun LoadVatCodesUseCase.Companion.createLoadVatCodesUseCase(
    priceRepository: PricingRepository,
    getCarMarketUseCase: TextFlowProvider
): LoadVatCodesUseCase = LoadVatCodesUseCaseImpl(priceRepository, getCarMarketUseCase)
