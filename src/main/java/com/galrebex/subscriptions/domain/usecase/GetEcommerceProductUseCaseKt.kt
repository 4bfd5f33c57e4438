/*
 * GetEcommerceProductUseCaseImpl is internal, so code outside this module can obtain it only
 * through this public companion factory,
 * GetEcommerceProductUseCase.createGetEcommerceProductUseCase.
 */
package com.galrebex.subscriptions.domain.usecase

import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import merchandise.analytics.OfferMapper

fun GetEcommerceProductUseCase.Companion.createGetEcommerceProductUseCase(
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    ecommerceProductMapper: OfferMapper
): GetEcommerceProductUseCase =
    GetEcommerceProductUseCaseImpl(
        getAuthorizedUserUseCase = getAuthorizedUserUseCase,
        ecommerceProductMapper = ecommerceProductMapper
    )
