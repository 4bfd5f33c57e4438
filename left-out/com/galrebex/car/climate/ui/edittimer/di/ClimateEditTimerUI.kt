/*
 * Exposes one qualifier key and a list holding climateEditTimerModule.
 */
package com.galrebex.car.climate.ui.edittimer.di

object ClimateEditTimerUI {

    enum class Qualifier {
        DOMAIN_TO_EDIT_VIEW_MAPPER,
    }

    val mappers = listOf(climateEditTimerModule)

}
