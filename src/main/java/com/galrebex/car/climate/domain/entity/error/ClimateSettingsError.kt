/*
 * Sealed exception hierarchy for climate settings errors, with one object case, SaveError.
 */
package com.galrebex.car.climate.domain.entity.error

sealed class ClimateSettingsError : Exception() {
    data object SaveError : ClimateSettingsError()
}
