/*
 * Adds a factory to EcommerceItemUseCase's companion object that hides EcommerceItemUseCaseImpl
 * behind the interface and passes both dependencies straight through.
 */
package com.galrebex.insurance.domain.usecase

import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import app.insurance.ecommerce.EcommerceItemMapper

fun EcommerceItemUseCase.Companion.buildEcommerceItemUseCase(
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    ecommerceInsuranceMapper: EcommerceItemMapper,
): EcommerceItemUseCase = EcommerceItemUseCaseImpl(
    getAuthorizedUserUseCase,
    ecommerceInsuranceMapper,
)
