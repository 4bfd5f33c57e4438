package com.galrebex.insurance.domain.usecase

import app.insurance.Insurance

/**
 * Updates the selected Addons for a given displayOrderId using the provided addonsIds
 */
fun interface UpdateAddonsUseCase {

    /**
     * Updates the selected Addons for a given displayOrderId using the provided addonsIds
     */
    suspend operator fun invoke(displayOrderId: String, addonsIds: List<String>): Result<Insurance>

    /**
     * Empty companion so builders can be declared as extensions on it.
     */
    companion object
}
