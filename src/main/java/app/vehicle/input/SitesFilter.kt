/*
 * Optional site filters by VIN and optimizer presence; Absent values are left out.
 */
package app.vehicle.input

import com.apollographql.apollo3.api.Optional

data class SitesFilter(
    val vin: Optional<String?> = Optional.Absent,
    val hasOptimizer: Optional<Boolean?> = Optional.Absent,
)
