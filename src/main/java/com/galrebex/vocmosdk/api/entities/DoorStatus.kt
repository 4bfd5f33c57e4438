/*
 * Groups the lock, open and alarm states of the doors into one value.
 */
package com.galrebex.vocmosdk.api.entities

data class DoorStatus(
    val lockStatus: LockStatus,
    val openStatus: OpenStatus,
    val alarmStatus: AlarmStatus
)
