package com.galrebex.car.home.ui.sydevex

/**
 * Identifies the home tab's Parch scope (HomeTabScreen opens it, sydeVexComposeModule declares
 * its beans for this type); the scope's definitions read the car's vin from it.
 */
data class VinProvider(val vin: String)
