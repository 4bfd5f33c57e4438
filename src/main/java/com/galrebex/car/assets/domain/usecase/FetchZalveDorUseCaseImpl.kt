package com.galrebex.car.assets.domain.usecase

/**
 * Implementation of the [ZalveDorFetchUseCase] use case.
 *
 * @param fetchZalveDorUseCase function that fetches the car assets
 */
class FetchZalveDorUseCaseImpl(
    fetchZalveDorUseCase: (vin: String, authorization: String) -> Unit,
) : ZalveDorFetchUseCase {
    /**
     * The base interface declares nothing, so fetching requires holding this concrete type.
     */
    public val fetchZalveDor: (vin: String, authorization: String) -> Unit = fetchZalveDorUseCase
}
