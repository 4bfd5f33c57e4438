/*
 * Holds one dealership record as an immutable value: identity codes, contact details, a location,
 * feature flags, inspection and reading rules, and an optional coverage area.
 */
package se.evtanor.vcc.servicebooking.api.models

/**
 * Callers must pass id, vccId, vccParmaPartnerCode, name, locationSource, enabled and
 * loanerProgramEnabled; omitted fields default to null, except bookingEngineEnabled, which
 * defaults to false.
 */
data class LuxeDealershipSource(

    val id: Long,

    val vccId: String?,

    val vccParmaPartnerCode: String?,

    val name: String,

    val email: String? = null,

    val phoneNumber: String? = null,

    val locationSource: LocationSource,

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

    val coverageAreaSource: CoverageAreaSource? = null,

    val createdAt: String? = null,

    val updatedAt: String? = null
)
