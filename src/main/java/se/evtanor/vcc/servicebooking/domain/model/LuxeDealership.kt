/*
 * Immutable holder for one dealership: identity codes, contact details, location, optional
 * coverage area, feature flags and inspection or odometer settings. Hours, timezone and timestamps
 * stay raw strings, never parsed here.
 */
package se.evtanor.vcc.servicebooking.domain.model

/**
 * vccId and vccParmaPartnerCode are nullable yet have no default, so every caller must pass them,
 * even as null.
 */
data class LuxeDealership(
    val id: Long,
    val vccId: String?,
    val vccParmaPartnerCode: String?,
    val name: String,
    val email: String? = null,
    val phoneNumber: String? = null,
    val location: Location,
    val hoursOfOperation: String? = null,
    val timezone: String? = null,
    val currencyId: Long? = null,
    val enabled: Boolean,
    val loanerProgramEnabled: Boolean,
    val bookingEngineEnabled: Boolean = false,
    val dealershipVehicleInspectionRequired: Boolean? = null,
    val dealershipLoanerVehicleInspectionRequired: Boolean? = null,
    val preferredVehicleOdometerReadingUnit: String? = null,
    val loanerVehicleOdometerReadingRequired: Boolean? = null,
    val loanerVehicleFuelReadingRequired: Boolean? = null,
    val coverageArea: CoverageArea? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
)
