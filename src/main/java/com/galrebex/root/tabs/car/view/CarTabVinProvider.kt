package com.galrebex.root.tabs.car.view

/**
 * The car tab's scope source: the car tab Koin module is scoped to it and reads the shown car's VIN
 * through it.
 */
interface CarTabVinProvider {
    fun vinValue(): String
}
