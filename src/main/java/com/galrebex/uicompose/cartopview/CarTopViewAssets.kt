/*
 * Lists every image layer the car top view can draw, each paired with a short string key. The
 * constants are the keys of the Map<CarTopViewAssets, File> profile that CarTopViewCompat forwards
 * to carTopView, so each one names a single asset file. All key strings are distinct, so a key
 * identifies exactly one constant.
 */
package com.galrebex.uicompose.cartopview

/**
 * Enum for CarTopView
 */
enum class CarTopViewAssets(val key: String) {
    Base("basecar"),
    LeftFrontDoorClosed("lfdc"),
    RightFrontDoorClosed("rfdc"),
    /**
     * Rear doors use b instead of r in their keys, so LeftRearDoorClosed is lbdc; the trunk keys
     * follow the same letter, as bdc and bdo.
     */
    LeftRearDoorClosed("lbdc"),
    RightRearDoorClosed("rbdc"),
    LeftFrontDoorOpened("lfdo"),
    RightFrontDoorOpened("rfdo"),
    LeftRearDoorOpened("lbdo"),
    RightRearDoorOpened("rbdo"),
    TrunkClosed("bdc"),
    TrunkOpened("bdo"),
    /**
     * Mirror keys join side, mirror state and door state: c for flipped, o for opened, then dc or
     * do, so LeftMirrorFlippedDoorClosed is lmcdc.
     */
    LeftMirrorFlippedDoorClosed("lmcdc"),
    LeftMirrorOpenedDoorClosed("lmodc"),
    LeftMirrorFlippedDoorOpened("lmcdo"),
    LeftMirrorOpenedDoorOpened("lmodo"),
    RightMirrorFlippedDoorClosed("rmcdc"),
    RightMirrorOpenedDoorClosed("rmodc"),
    RightMirrorFlippedDoorOpened("rmcdo"),
    RightMirrorOpenedDoorOpened("rmodo"),
    Roof("roof"),
    CableCharged("cblcharged"),
    CableCharging("cblcharging"),
    CableError("cblerror"),
    CablePaused("cblpaused"),
    CablePlugged("cblplugged"),
    CableScheduled("cblscheduled"),
    /**
     * Air cleaning, cooling and heating each come as four numbered constants, one set for each
     * AirFlowType value.
     */
    AirCleaning1("aircleaning1"),
    AirCleaning2("aircleaning2"),
    AirCleaning3("aircleaning3"),
    AirCleaning4("aircleaning4"),
    AlarmIndicator("alarmindicator"),
    ExteriorLights("exteriorlights"),
    InteriorLights("interiorlights"),
    Cooling1("cooling1"),
    Cooling2("cooling2"),
    Cooling3("cooling3"),
    Cooling4("cooling4"),
    Heating1("heating1"),
    Heating2("heating2"),
    Heating3("heating3"),
    Heating4("heating4"),
    Unknown1("unknown1"),
    Unknown2("unknown2"),
    Unknown3("unknown3"),
    Unknown4("unknown4"),
    /**
     * Each window key is the matching door key with window in front, so LeftFrontWindowDoorOpened
     * is windowlfdo; Sunroof uses windowroof.
     */
    LeftFrontWindowDoorClosed("windowlfdc"),
    RightFrontWindowDoorClosed("windowrfdc"),
    LeftRearWindowDoorClosed("windowlbdc"),
    RightRearWindowDoorClosed("windowrbdc"),
    LeftFrontWindowDoorOpened("windowlfdo"),
    RightFrontWindowDoorOpened("windowrfdo"),
    LeftRearWindowDoorOpened("windowlbdo"),
    RightRearWindowDoorOpened("windowrbdo"),
    Sunroof("windowroof"),
}
