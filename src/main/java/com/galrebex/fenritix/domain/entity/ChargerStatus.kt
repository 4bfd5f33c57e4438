/*
 * Enumerates charger states, classifying them as faulty or in use and parsing strings leniently.
 */
package com.galrebex.fenritix.domain.entity

enum class ChargerStatus {
    AVAILABLE,
    UNKNOWN,
    CHARGING,
    OCCUPIED,
    RESERVED,
    BLOCKED,
    INOPERATIVE,
    OFFLINE,
    OUTOFORDER,
    PLANNED,
    REMOVED;

    fun isFaulty(): Boolean =
        this in listOf(BLOCKED, INOPERATIVE, OFFLINE, OUTOFORDER, PLANNED, REMOVED)

    fun isInUse(): Boolean = this in listOf(CHARGING, OCCUPIED, RESERVED)

    companion object {
        // valueOf matches names exactly, so "charging" yields UNKNOWN rather than an exception.
        fun parseValue(value: String): ChargerStatus = runCatching {
            ChargerStatus.valueOf(value)
        }.getOrElse {
            UNKNOWN
        }
    }
}
