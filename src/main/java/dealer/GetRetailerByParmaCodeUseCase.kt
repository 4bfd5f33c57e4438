package dealer

import booking.model.DealerModel

/**
 * The retailer with the given ParmaCode, or null when it can't be fetched.
 */
fun interface GetRetailerByParmaCodeUseCase {
    suspend operator fun invoke(parmaCode: String): DealerModel?

    companion object Builder
}
