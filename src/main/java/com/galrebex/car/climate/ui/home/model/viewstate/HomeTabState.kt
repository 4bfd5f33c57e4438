/*
 * Two fixed home-view tab values, NOW and TIMERS.
 */
package com.galrebex.car.climate.ui.home.model.viewstate

enum class HomeTabState {
    NOW,
    TIMERS
}
