/*
 * Decides whether any retailer covers a chosen place by chaining three Result steps: resolve a
 * LuxeDealership, turn the place id into coordinates, then query the repository for retailers at
 * those coordinates. The dealership comes from the luxe booking cache when a booking exists;
 * otherwise it is looked up in the repository by the parma code of the appointment-creation
 * dealer. Along the way the dealership and the location are written back into
 * LuxeAppointmentCache. So whether a booking exists decides both where the dealership comes from
 * and which cache setter is used. The first failing step short-circuits the rest, and its error
 * becomes the returned failure.
 */
package se.evtanor.vcc.servicebooking.usecase.dealer

import cache.AppointmentCreationCache
import cache.LuxeAppointmentCache
import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter
import se.evtanor.vcc.servicebooking.domain.model.Location
import se.evtanor.vcc.servicebooking.domain.model.LuxeDealership
import se.evtanor.vcc.servicebooking.domain.model.MissingParamsThrowable
import se.evtanor.vcc.servicebooking.domain.model.NoDealerFoundThrowable
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationModel
import se.evtanor.vcc.servicebooking.repository.RetailersRepository

class RetailersWithinCoverageUseCaseImpl(
    private val appointmentCreationCache: AppointmentCreationCache,
    private val luxeAppointmentCache: LuxeAppointmentCache,
    private val coreModuleBusAdapter: CoreModuleBusAdapter,
    private val retailersRepository: RetailersRepository
) : DealerPricingService {

    override suspend fun hasRetailersWithinCoverage(selectedLocation: QueryLocationModel): Result<Boolean> {
        // Each step yields a nested Result that is flattened with getOrElse
        val retailers = getLuxeDealership()
            .map { luxeDealership ->
                val placeId = selectedLocation.placeId
                val vccParmaPartnerCode = luxeDealership.vccParmaPartnerCode

                // Both ids are required, and a null in either fails with MissingParamsThrowable
                // before any cache write or coordinate lookup.
                if (placeId == null || vccParmaPartnerCode == null) {
                    Result.failure(MissingParamsThrowable("Either placeId or vccParmaPartnerCode"))
                } else {
                    // The dealership is stored before the coordinates are fetched, so it stays
                    // cached even if a later step fails. saveLuxeDealership skips the write when a
                    // booking exists.
                    saveLuxeDealership(luxeDealership)
                    Result.success(placeId to vccParmaPartnerCode)
                }
            }
            .getOrElse { Result.failure(it) }
            .map { (placeId, vccParmaPartnerCode) ->
                coreModuleBusAdapter.fetchAddressCoordinates(placeId).getOrNull()
                    ?.let { (lat, lng) ->
                        saveLocation(selectedLocation.query, lat, lng)
                        Result.success(Triple(vccParmaPartnerCode, lat, lng))
                    }
                    ?: Result.failure(MissingParamsThrowable("Coordinates"))
            }
            .getOrElse { Result.failure(it) }
            .map { (vccParmaPartnerCode, lat, lng) ->
                retailersRepository.getRetailersWithinCoverage(lat, lng, vccParmaPartnerCode)
            }
            .getOrElse { Result.failure(it) }

        // An empty retailer list gives success(false) and a non-empty one gives success(true);
        // failures pass through unchanged.
        return retailers.map {
            it.isNotEmpty()
        }
    }

    private suspend fun getLuxeDealership(): Result<LuxeDealership> {
        return if (hasLuxeDealership()) {
            // A booking whose dealership is null fails with NoDealerFoundThrowable rather than
            // falling back to the appointment-creation dealer.
            luxeAppointmentCache.booking.value?.dealership
                ?.let {
                    Result.success(it)
                }
                ?: Result.failure(NoDealerFoundThrowable())
        } else {
            appointmentCreationCache.dealer.value?.parmaCode?.let {
                getLuxeRetailerInfoWith(it)
            } ?: Result.failure(NoDealerFoundThrowable())
        }
    }

    private suspend fun getLuxeRetailerInfoWith(
        parmaPartnerCode: String
    ): Result<LuxeDealership> {
        val retailers = retailersRepository.getRetailers(parmaPartnerCode)

        return retailers.mapCatching {
            // mapCatching turns an empty list into a failure carrying the code, while a repository
            // failure passes through as is.
            it.firstOrNull() ?: throw NoDealerFoundThrowable(parmaPartnerCode)
        }
    }

    private fun hasLuxeDealership() = luxeAppointmentCache.booking.value != null

    private fun saveLuxeDealership(luxeDealership: LuxeDealership) {
        if (!hasLuxeDealership()) {
            luxeAppointmentCache.setDealership(luxeDealership)
        }
    }

    private fun saveLocation(query: String?, lat: Double, lng: Double) {
        val location = Location(query, lat, lng)
        // With a booking the location is stored as the delivery location; otherwise it is stored
        // as the plain location.
        if (hasLuxeDealership()) luxeAppointmentCache.setDeliveryLocation(location)
        else luxeAppointmentCache.setLocation(location)
    }
}
