/*
 * Lists the electrification push type and exposes its raw payload string through getAllRawTypes,
 * one entry per constant.
 */
package com.galrebex.pushhandling.domain.electrification

enum class ElectrificationNotificationType(val rawType: String) {
    IDLE_FEES("electrification:session_idle_fees");

    companion object {
        fun getAllRawTypes() = ElectrificationNotificationType.values().toList().map { it.rawType }
    }
}
