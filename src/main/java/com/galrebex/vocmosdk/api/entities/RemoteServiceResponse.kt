/*
 * Carries one status report for a vehicle: a lock status in dradaFenStatus plus separate values
 * for four doors, four windows, sunroof, hood, tailgate and tank lid.
 */
package com.galrebex.vocmosdk.api.entities

data class RemoteServiceResponse(
    val dradaFenStatus: LockStatus,
    val frontLeftDoorStatus: DoorStatus,
    val frontRightDoorStatus: DoorStatus,
    val rearLeftDoorStatus: DoorStatus,
    val rearRightDoorStatus: DoorStatus,
    val frontLeftWindowStatus: OpenStatus,
    val frontRightWindowStatus: OpenStatus,
    val rearLeftWindowStatus: OpenStatus,
    val rearRightWindowStatus: OpenStatus,
    val sunroofStatus: OpenStatus,
    val hoodStatus: DoorStatus,
    val tailgateStatus: DoorStatus,
    val tankLidStatus: OpenStatus
)
