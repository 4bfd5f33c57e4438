package com.galrebex.subscriptions.domain.usecase

import kotlinx.coroutines.flow.Flow

/**
 * Use case responsible for determining whether the connected services subscription for a vin has
 * expired.
 */
public interface ConnectedServicesUseCase {
    public suspend operator fun invoke(vin: String): Flow<Boolean>
    /**
     * An empty companion lets factory functions be declared as extensions on it.
     */
    public companion object
}
