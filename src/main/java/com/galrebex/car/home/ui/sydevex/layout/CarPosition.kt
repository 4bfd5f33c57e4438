/*
 * Lists the two positions a car can take: Center and Exit.
 */
package com.galrebex.car.home.ui.sydevex.layout

enum class CarPosition {
    Center,
    Exit,
}
