/*
 * Sends one interaction event per honk, lights, or lights-and-horn tap, each tagged with the
 * category given at construction.
 */
package com.galrebex.car.honkandflash

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class HonkAndFlashScreenAnalytics(
    screenName: String,
    eventCategory: String,
    baseAnalytics: ScreenEventTracker
) :
    ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Shared category for all three tap events.
     */
    val category = eventCategory
    fun tapLights() {
        trackInteraction(category, "tap lights")
    }

    fun tapLightsAndHorn() {
        trackInteraction(category, "tap lights and horn")
    }

    fun tapHonk() {
        trackInteraction(category, "tap honk")
    }
}
