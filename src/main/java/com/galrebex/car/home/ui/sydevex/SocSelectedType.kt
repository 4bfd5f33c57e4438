/*
 * Declares a closed set of exactly two selectable values, ELECTRIC and FUEL.
 */
package com.galrebex.car.home.ui.sydevex

enum class SocSelectedType {
    ELECTRIC,
    FUEL
}
