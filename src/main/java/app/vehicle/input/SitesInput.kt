/*
 * Wraps an optional SitesFilter; by default no filter is sent at all.
 */
package app.vehicle.input

import com.apollographql.apollo3.api.Optional

data class SitesInput(
    val filter: Optional<SitesFilter?> = Optional.Absent,
)
