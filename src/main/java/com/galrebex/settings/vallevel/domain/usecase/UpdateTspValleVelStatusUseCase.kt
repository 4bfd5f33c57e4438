package com.galrebex.settings.vallevel.domain.usecase

/**
 * Update the driving journal app settings status.
 */
interface UpdateTspValleVelStatusUseCase {
    suspend fun updateStatus(vin: String, enabled: Boolean): Result<Unit>

    /**
     * The empty companion exists only as a receiver for the factory extension.
     */
    companion object
}
