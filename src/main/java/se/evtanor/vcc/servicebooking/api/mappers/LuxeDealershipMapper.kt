/*
 * Builds the domain dealership from its API source model. Most fields are copied unchanged, and
 * the two nested structures go to injected mappers: LocationMapper for the address and
 * coordinates, and CoverageAreaMapper for the optional coverage area. The domain object's location
 * is built on every call. The coverage area is built only when the source has one.
 */
package se.evtanor.vcc.servicebooking.api.mappers

import se.evtanor.vcc.servicebooking.api.models.LuxeDealershipSource
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.LuxeDealership

class LuxeDealershipMapper(
    private val locationMapper: LocationMapper,
    private val coverageAreaMapper: CoverageAreaMapper
) : ModelMapper<LuxeDealershipSource, LuxeDealership> {

    /**
     * Location is passed straight to LocationMapper with no null check, so the source's location
     * field is required here, while a missing coverage area simply becomes null. Feature flags
     * such as loanerProgramEnabled and bookingEngineEnabled, together with the inspection and
     * reading requirements, are copied without defaults.
     */
    override fun map(from: LuxeDealershipSource) = LuxeDealership(
        id = from.id,
        vccId = from.vccId,
        vccParmaPartnerCode = from.vccParmaPartnerCode,
        name = from.name,
        email = from.email,
        phoneNumber = from.phoneNumber,
        location = locationMapper.map(from.locationSource),
        hoursOfOperation = from.hoursOfOperation,
        timezone = from.timezone,
        currencyId = from.currencyId,
        enabled = from.enabled,
        loanerProgramEnabled = from.loanerProgramEnabled,
        bookingEngineEnabled = from.bookingEngineEnabled,
        dealershipVehicleInspectionRequired = from.dealershipVehicleInspectionRequired,
        dealershipLoanerVehicleInspectionRequired = from.dealershipLoanerVehicleInspectionRequired,
        preferredVehicleOdometerReadingUnit = from.preferredVehicleOdometerReadingUnit,
        loanerVehicleOdometerReadingRequired = from.loanerVehicleOdometerReadingRequired,
        loanerVehicleFuelReadingRequired = from.loanerVehicleFuelReadingRequired,
        coverageArea = from.coverageAreaSource?.let { coverageAreaMapper.map(it) },
        createdAt = from.createdAt,
        updatedAt = from.updatedAt
    )

}
