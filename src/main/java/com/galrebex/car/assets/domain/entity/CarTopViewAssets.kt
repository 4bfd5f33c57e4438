/*
 * Maps each visual piece of a car's top-view picture to the string key that names its asset, one
 * constant per piece and state. Pieces are split by state, such as closed or opened doors and
 * charging-cable status, and looping effects get four numbered frame constants each. Every key
 * starts with "top-view-component-" and ends with "default", so keys are distinct from each other
 * only in the middle part. The constant is what code passes around, while the key is the text used
 * to find the asset.
 */
package com.galrebex.car.assets.domain.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class CarTopViewAssets(
    val key: String,
) {
    // Car Base
    Base(key = "top-view-component-basecar-default"),

    // Doors
    LeftFrontDoorClosed(key = "top-view-component-lfdc-default"),
    RightFrontDoorClosed(key = "top-view-component-rfdc-default"),
    LeftRearDoorClosed(key = "top-view-component-lbdc-default"),
    RightRearDoorClosed(key = "top-view-component-rbdc-default"),

    /**
     * Each of the four doors has one closed constant above and one opened constant here, so the
     * two groups pair up one-for-one by side and position.
     */
    LeftFrontDoorOpened(key = "top-view-component-lfdo-default"),
    RightFrontDoorOpened(key = "top-view-component-rfdo-default"),
    LeftRearDoorOpened(key = "top-view-component-lbdo-default"),
    RightRearDoorOpened(key = "top-view-component-rbdo-default"),

    // Trunk
    TrunkClosed(key = "top-view-component-bdc-default"),
    /**
     * TrunkWindowDoorClosed, further down, uses the same key as TrunkClosed, so the key alone
     * cannot tell those two apart.
     */
    TrunkOpened(key = "top-view-component-bdo-default"),

    // Mirrors
    LeftMirrorFlippedDoorClosed(key = "top-view-component-lmcdc-default"),
    /**
     * Each side has four mirror constants, one for each mix of mirror state (flipped or opened)
     * and door state (closed or opened), which gives two times two.
     */
    LeftMirrorOpenedDoorClosed(key = "top-view-component-lmodc-default"),
    LeftMirrorFlippedDoorOpened(key = "top-view-component-lmcdo-default"),
    LeftMirrorOpenedDoorOpened(key = "top-view-component-lmodo-default"),

    RightMirrorFlippedDoorClosed(key = "top-view-component-rmcdc-default"),
    RightMirrorOpenedDoorClosed(key = "top-view-component-rmodc-default"),
    RightMirrorFlippedDoorOpened(key = "top-view-component-rmcdo-default"),
    RightMirrorOpenedDoorOpened(key = "top-view-component-rmodo-default"),

    // Roof Sun Shade and roof
    RoofSunShadeOn(key = "top-view-component-roofsunshadeon-default"),
    /**
     * Roof is a constant of its own, apart from RoofSunShadeOn, so the shade and the roof have
     * separate keys.
     */
    Roof(key = "top-view-component-roof-default"),

    // Fuel port
    FuelPortClosed(key = "top-view-component-fuelportclosed-default"),
    /**
     * These two fuel-port constants name no position, while the four below cover only front-left
     * and rear-left.
     */
    FuelPortOpened(key = "top-view-component-fuelportopen-default"),

    // Fuel ports by position
    FuelPortFrontLeftClosed(key = "top-view-component-fuelport-front-left-closed-default"),
    FuelPortFrontLeftOpened(key = "top-view-component-fuelport-front-left-open-default"),
    FuelPortRearLeftClosed(key = "top-view-component-fuelport-rear-left-closed-default"),
    FuelPortRearLeftOpened(key = "top-view-component-fuelport-rear-left-open-default"),

    // Cable charging
    CableCharged(key = "top-view-component-chargingcable-charged-default"),
    /**
     * The cable has six status constants: charged, charging, error, paused, plugged and scheduled.
     */
    CableCharging(key = "top-view-component-chargingcable-charging-default"),
    CableError(key = "top-view-component-chargingcable-error-default"),
    CablePaused(key = "top-view-component-chargingcable-paused-default"),
    CablePlugged(key = "top-view-component-chargingcable-plugged-default"),
    CableScheduled(key = "top-view-component-chargingcable-scheduled-default"),

    /**
     * The same six statuses repeat for the front-left and rear-left cables, so the cable constants
     * total eighteen: six without a position plus twelve with one.
     */
    ChargingCableFrontLeftCharged(key = "top-view-component-chargingcableFrontLeft-charged-default"),
    ChargingCableFrontLeftCharging(key = "top-view-component-chargingcableFrontLeft-charging-default"),
    ChargingCableFrontLeftError(key = "top-view-component-chargingcableFrontLeft-error-default"),
    ChargingCableFrontLeftPaused(key = "top-view-component-chargingcableFrontLeft-paused-default"),
    ChargingCableFrontLeftPlugged(key = "top-view-component-chargingcableFrontLeft-plugged-default"),
    ChargingCableFrontLeftScheduled(key = "top-view-component-chargingcableFrontLeft-scheduled-default"),
    ChargingCableRearLeftCharged(key = "top-view-component-chargingcableRearLeft-charged-default"),
    ChargingCableRearLeftCharging(key = "top-view-component-chargingcableRearLeft-charging-default"),
    ChargingCableRearLeftError(key = "top-view-component-chargingcableRearLeft-error-default"),
    ChargingCableRearLeftPaused(key = "top-view-component-chargingcableRearLeft-paused-default"),
    ChargingCableRearLeftPlugged(key = "top-view-component-chargingcableRearLeft-plugged-default"),
    ChargingCableRearLeftScheduled(key = "top-view-component-chargingcableRearLeft-scheduled-default"),

    // Air Purification

    // Animation frames 1-4
    DalraLix1(key = "top-view-component-aircleaning-frame1-default"),
    /**
     * DalraLix1, ZaldaNix, BraveNor and EldaLor carry the aircleaning frame1 to frame4 keys in
     * that order, and their declaration order matches the frame order.
     */
    ZaldaNix(key = "top-view-component-aircleaning-frame2-default"),
    BraveNor(key = "top-view-component-aircleaning-frame3-default"),
    EldaLor(key = "top-view-component-aircleaning-frame4-default"),

    // Alarm Indicator
    AlarmIndicator(key = "top-view-component-alarmindicator-default-default"),

    // External lights
    ExteriorLights(key = "top-view-component-exteriorlights-default-default"),

    // Interior lights
    InteriorLights(key = "top-view-component-interiorlights-default-default"),

    // Cooling
    // Animation frames 1-4
    Cooling1(key = "top-view-component-cooling-frame1-default"),
    /**
     * The cooling frames are numbered 1 to 4 in both constant name and key, so the suffix of the
     * name matches the frame in the key.
     */
    Cooling2(key = "top-view-component-cooling-frame2-default"),
    Cooling3(key = "top-view-component-cooling-frame3-default"),
    Cooling4(key = "top-view-component-cooling-frame4-default"),

    // Heating
    // Animation frames 1-4
    Heating1(key = "top-view-component-heating-frame1-default"),
    /**
     * The heating frames follow the same four-frame pattern as cooling, and each key differs from
     * its cooling counterpart only in the effect segment.
     */
    Heating2(key = "top-view-component-heating-frame2-default"),
    Heating3(key = "top-view-component-heating-frame3-default"),
    Heating4(key = "top-view-component-heating-frame4-default"),

    // Unknown state
    // Animation frames 1-4
    Unknown1(key = "top-view-component-unknown-frame1-default"),
    /**
     * The unknown-state frames complete the third four-frame group after cooling and heating, with
     * the same numbering in constant names and keys.
     */
    Unknown2(key = "top-view-component-unknown-frame2-default"),
    Unknown3(key = "top-view-component-unknown-frame3-default"),
    Unknown4(key = "top-view-component-unknown-frame4-default"),

    //region Windows, cabin and hood

    // Window: left front door closed
    LeftFrontWindowDoorClosed(key = "top-view-component-window-windowlfdc-default"),

    // Window: right front door closed
    RightFrontWindowDoorClosed(key = "top-view-component-window-windowrfdc-default"),

    // Window: left rear door closed
    LeftRearWindowDoorClosed(key = "top-view-component-window-windowlbdc-default"),

    // Window: right rear door closed
    RightRearWindowDoorClosed(key = "top-view-component-window-windowrbdc-default"),

    // Window: left front door opened
    LeftFrontWindowDoorOpened(key = "top-view-component-window-windowlfdo-default"),

    // Window: right front door opened
    RightFrontWindowDoorOpened(key = "top-view-component-window-windowrfdo-default"),

    // Window: left rear door opened
    LeftRearWindowDoorOpened(key = "top-view-component-window-windowlbdo-default"),

    // Window: right rear door opened
    RightRearWindowDoorOpened(key = "top-view-component-window-windowrbdo-default"),

    // Window: sunroof
    Sunroof(key = "top-view-component-window-windowroof-default"),

    // trunk closed
    TrunkWindowDoorClosed(key = "top-view-component-bdc-default"),

    // Window: trunk opened
    TrunkWindowDoorOpened(key = "top-view-component-window-windowtrunk-default"),

    // Cabin interior
    CabinInteriorTopView(key = "top-view-component-interior-cabin-multiple-light-default"),

    // hood opened
    HoodTopViewOpened(
        key = "top-view-component-fdo-default",
    ),

    // hood closed
    HoodTopViewClosed(
        key = "top-view-component-fdc-default",
    ),

    //endregion
}
