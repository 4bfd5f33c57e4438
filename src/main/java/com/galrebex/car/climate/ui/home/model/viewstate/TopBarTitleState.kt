/*
 * Three top-bar title values: UNKNOWN, CLIMATE and HEATER.
 */
package com.galrebex.car.climate.ui.home.model.viewstate

enum class TopBarTitleState {
    UNKNOWN,
    CLIMATE,
    HEATER
}
