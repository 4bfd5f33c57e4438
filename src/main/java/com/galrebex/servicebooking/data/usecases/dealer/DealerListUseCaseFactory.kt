/*
 * Builds a DealerSearch by passing the booking draft, dealers repository and market supplier to
 * DealerListUseCaseImpl.
 */
package com.galrebex.servicebooking.data.usecases.dealer

import app.booking.api.BookingDraft
import com.galrebex.servicebooking.data.repository.DealersRepository
import dealer.DealerSearch
import app.common.functional.TitleSupplier

internal fun createDealerListUseCase(
    userRepository: BookingDraft,
    dealersRepository: DealersRepository,
    getVehicleMarketUseCase: TitleSupplier
): DealerSearch {
    // Arguments are positional, so their order must match the DealerListUseCaseImpl constructor.
    return DealerListUseCaseImpl(userRepository, dealersRepository, getVehicleMarketUseCase)
}
