/*
 * Enumerates the two interior color values, amber and charcoal.
 */
package se.evtanor.vcc.ui.fragments.hometab.util

enum class InteriorColor {
    AMBER,
    CHARCOAL
}
