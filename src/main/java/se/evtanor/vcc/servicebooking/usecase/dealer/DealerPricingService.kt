/*
 * The top-level factory hands both caches, the bus adapter and the retailers repository to
 * RetailersWithinCoverageUseCaseImpl, which it returns as this interface.
 */
package se.evtanor.vcc.servicebooking.usecase.dealer

import cache.AppointmentCreationCache
import cache.LuxeAppointmentCache
import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationModel
import se.evtanor.vcc.servicebooking.repository.RetailersRepository

/**
 * Whether the valet dealership collects from a chosen address (the address selection screen).
 */
interface DealerPricingService {
    /**
     * A failed Result is distinct from a false answer, so callers must handle errors and
     * out-of-coverage addresses separately.
     */
    suspend fun hasRetailersWithinCoverage(selectedLocation: QueryLocationModel): Result<Boolean>
}

fun createDealerPricingService(
    dataCache: AppointmentCreationCache,
    luxeAppointmentCache: LuxeAppointmentCache,
    busAdapter: CoreModuleBusAdapter,
    retailersRepository: RetailersRepository,
): DealerPricingService = RetailersWithinCoverageUseCaseImpl(dataCache, luxeAppointmentCache, busAdapter, retailersRepository)
