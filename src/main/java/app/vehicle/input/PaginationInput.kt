/*
 * Cursor pagination arguments; each defaults to Optional.Absent, so unset fields are omitted from
 * the request instead of sent as null.
 */
package app.vehicle.input

import com.apollographql.apollo3.api.Optional

data class PaginationInput(
    val first: Optional<Int?> = Optional.Absent,
    val after: Optional<String?> = Optional.Absent,
    val last: Optional<Int?> = Optional.Absent,
    val before: Optional<String?> = Optional.Absent,
)
