/*
 * Implements EcommerceItemUseCase by looking up the current user's subject and passing it to
 * EcommerceItemMapper together with the caller's arguments, unchanged.
 */
package com.galrebex.insurance.domain.usecase

import app.analytics4.EcommerceItem
import com.galrebex.insurance.domain.model.EcommerceItemCategory
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import app.insurance.ecommerce.EcommerceItemMapper
import app.insurance.Mileage
import app.insurance.Price
class EcommerceItemUseCaseImpl(
    private val getAuthorizedUserUseCase: GetCurrentUserUseCase,
    private val ecommerceInsuranceMapper: EcommerceItemMapper,
) : EcommerceItemUseCase {

    /**
     * Looks the user up on every call; a missing user or a null subject becomes an empty subject
     * rather than a failure.
     */
    override operator fun invoke(
        action: EcommerceItemCategory,
        index: Int?,
        price: Price?,
        mileage: Mileage?,
    ): EcommerceItem = ecommerceInsuranceMapper.toEcommerceItem(
        action,
        getAuthorizedUserUseCase.getCurrentUser().getOrNull()?.subject.orEmpty(),
        index,
        price,
        mileage,
    )
}
