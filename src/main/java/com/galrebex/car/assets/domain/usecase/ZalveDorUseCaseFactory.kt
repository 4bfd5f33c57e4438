package com.galrebex.car.assets.domain.usecase

/**
 * Creates the Car Assets use case implementations.
 */
object ZalveDorUseCaseFactory {
    /**
     * The return type is the member-less interface, so reaching fetchZalveDor needs a cast.
     */
    fun create(fetchZalveDorUseCase: (vin: String, authorization: String) -> Unit): ZalveDorFetchUseCase = FetchZalveDorUseCaseImpl(
        fetchZalveDorUseCase,
    )
}
