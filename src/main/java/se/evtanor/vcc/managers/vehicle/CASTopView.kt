/*
 * Lists the top-view and window states, each tied to a lowercase profile string held in profile.
 */
package se.evtanor.vcc.managers.vehicle

/**
 * No lookup from a profile string back to a constant is defined in this enum.
 */
enum class CASTopView(val profile: String) {

    // CAR TOP VIEW
    BASECAR("basecar"),
    LFDC("lfdc"),
    RFDC("rfdc"),
    LBDC("lbdc"),
    RBDC("rbdc"),
    LFDO("lfdo"),
    RFDO("rfdo"),
    LBDO("lbdo"),
    RBDO("rbdo"),
    BDC("bdc"),
    BDO("bdo"),
    LMCDC("lmcdc"),
    LMODC("lmodc"),
    LMCDO("lmcdo"),
    LMODO("lmodo"),
    RMCDC("rmcdc"),
    RMODC("rmodc"),
    RMCDO("rmcdo"),
    RMODO("rmodo"),
    ROOF("roof"),
    /**
     * ROOF_WINDOW and WINDOWROOF carry the same profile "windowroof", so the profile string alone
     * does not identify one constant.
     */
    ROOF_WINDOW("windowroof"),
    CBL_CHARGED("cblcharged"),
    CBL_CHARGING("cblcharging"),
    CBL_ERROR("cblerror"),
    CBL_PAUSED("cblpaused"),
    CBL_PLUGGED("cblplugged"),
    CBL_SCHEDULED("cblscheduled"),
    AIR_CLEANING("aircleaning"),
    ALARM_INDICATOR("alarmindicator"),
    EXTERIOR_LIGHTS("exteriorlights"),
    INTERIOR_LIGHTS("interiorlights"),
    COOLING1("cooling1"),
    COOLING2("cooling2"),
    COOLING3("cooling3"),
    COOLING4("cooling4"),
    HEATING1("heating1"),
    HEATING2("heating2"),
    HEATING3("heating3"),
    HEATING4("heating4"),
    /**
     * UNKNOWN1 to UNKNOWN4 are constants like the others, with their own distinct profile strings.
     */
    UNKNOWN1("unknown1"),
    UNKNOWN2("unknown2"),
    UNKNOWN3("unknown3"),
    UNKNOWN4("unknown4"),

    // CAR WINDOW
    WINDOWLFDC("windowlfdc"),
    WINDOWRFDC("windowrfdc"),
    WINDOWLBDC("windowlbdc"),
    WINDOWRBDC("windowrbdc"),
    WINDOWLFDO("windowlfdo"),
    WINDOWRFDO("windowrfdo"),
    WINDOWLBDO("windowlbdo"),
    WINDOWRBDO("windowrbdo"),
    /**
     * WINDOWROOF is the last constant, so its ordinal is the highest in this enum.
     */
    WINDOWROOF("windowroof")
}
