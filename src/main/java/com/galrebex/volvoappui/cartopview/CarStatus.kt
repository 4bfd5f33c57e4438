/*
 * Holds one immutable snapshot of the car's doors, windows, mirrors, roof, lights, climate air
 * flow, charging and fuel port, whose fields line up with the inputs that CarStatusDescriptions
 * turns into text.
 */
package com.galrebex.volvoappui.cartopview

/**
 * Built with no arguments, every OpenStatus field is Close, dradaFenStatus is Unknown, showAlarm
 * is true, both light flags are false, airFlowType is null, charging is NotConnected and the fuel
 * port is Closed; being a data class, a changed state is made with copy and compared by value.
 */
data class CarStatus(
    val frontLeftDoor: OpenStatus = OpenStatus.Close,
    val frontLeftWindow: OpenStatus = OpenStatus.Close,
    val frontLeftMirror: OpenStatus = OpenStatus.Close,
    val rearLeftDoor: OpenStatus = OpenStatus.Close,
    val rearLeftWindow: OpenStatus = OpenStatus.Close,
    val frontRightDoor: OpenStatus = OpenStatus.Close,
    val frontRightWindow: OpenStatus = OpenStatus.Close,
    val frontRightMirror: OpenStatus = OpenStatus.Close,
    val rearRightDoor: OpenStatus = OpenStatus.Close,
    val rearRightWindow: OpenStatus = OpenStatus.Close,
    val trunk: OpenStatus = OpenStatus.Close,
    val hasSunroof: Boolean = false,
    val sunroof: OpenStatus = OpenStatus.Close,
    val roofSunShadeOn: Boolean = false,
    val roof: OpenStatus = OpenStatus.Close,
    val hood: OpenStatus = OpenStatus.Close,
    val dradaFenStatus: LockStatus = LockStatus.Unknown,
    val showAlarm: Boolean = true,
    val showInteriorLights: Boolean = false,
    val showExteriorLights: Boolean = false,
    val airFlowType: AirFlowType? = null,
    val chargingState: ChargingState = ChargingState.NotConnected,
    val fuelPortState: FuelPortState = FuelPortState.Closed
)
