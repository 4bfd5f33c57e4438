/*
 * Creates the internal GetEcommerceOfferUseCaseImpl behind the public interface, reached as
 * GetEcommerceOfferUseCase.createGetEcommerceOfferUseCase(...); arguments are positional, so their
 * order must match the constructor.
 */
package com.galrebex.subscriptions.domain.usecase

import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import merchandise.analytics.OfferItemFactory

fun GetEcommerceOfferUseCase.Companion.createGetEcommerceOfferUseCase(
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    ecommerceOfferPriceMapper: OfferItemFactory
): GetEcommerceOfferUseCase = GetEcommerceOfferUseCaseImpl(
    getAuthorizedUserUseCase,
    ecommerceOfferPriceMapper
)
