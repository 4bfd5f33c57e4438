/*
 * Enumerates three roof states: none, solid and panorama roof.
 */
package se.evtanor.vcc.ui.fragments.hometab.util

enum class RoofState {
    NONE,
    SOLID,
    PANORAMA
}
