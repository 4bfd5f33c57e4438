/*
 * Groups a list of charging sessions with a nullable end cursor string.
 */
package app.privorio

data class ChargingSessions(
    val endCursor: String?,
    val sessions: List<ChargingSessionWithInsights>
)
