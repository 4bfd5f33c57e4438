/*
 * Two theme choices, standard and dark, with no data attached.
 */
package se.evtanor.vcc.plugins.voctheme

enum class Theme {
    STANDARD, DARK
}
