package com.galrebex.subscriptions.domain.usecase

internal interface FetchSubscriptionsUseCase {
    suspend operator fun invoke(
        vin: String,
        locale: String,
    ): Result<Unit>

    companion object
}
