/*
 * Enum holding two car positions, Center and Exit.
 */
package com.galrebex.car.home.ui.cardetails

enum class CarPosition {
    Center,
    Exit
}
