/*
 * Offers two map themes, a light one and a dark one, with no attached values.
 */
package com.galrebex.vocmaps

enum class MapTheme {
    VOLVO_ON_CALL_LIGHT,
    VOLVO_ON_CALL_DARK
}
