/*
 * Enumerates two map tutorial kinds, with no data attached.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.data.model

enum class MapTutorialType {
    MAP_GUIDE,
    MAP_INFORMATION
}
