/*
 * A closed set of four warning levels, each a singleton data object, so a when over them can be
 * exhaustive.
 */
package se.evtanor.vcc.ui.fragments.vehiclewarnings

sealed class WarningLevel2 {
    data object CRITICAL : WarningLevel2()

    data object NORMAL : WarningLevel2()

    data object WARNING : WarningLevel2()

    data object UNKNOWN : WarningLevel2()
}
