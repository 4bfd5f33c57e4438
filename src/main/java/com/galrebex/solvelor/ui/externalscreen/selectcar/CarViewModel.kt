/*
 * Pairs a car's VIN with the name shown for it when picking a car.
 */
package com.galrebex.solvelor.ui.externalscreen.selectcar

data class CarViewModel(
    val vin: String,
    val name: String
)
