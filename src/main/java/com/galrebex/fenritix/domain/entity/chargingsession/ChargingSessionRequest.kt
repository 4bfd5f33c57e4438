/*
 * Query parameters for fetching charging sessions: every filter is optional, and limit defaults to
 * 10.
 */
package com.galrebex.fenritix.domain.entity.chargingsession

data class ChargingSessionRequest(
    val chargingKeyId: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val sessionStatus: List<String>? = null,
    val cursor: String? = null,
    val limit: Int = 10
)
