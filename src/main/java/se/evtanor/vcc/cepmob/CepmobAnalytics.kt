/*
 * Holds a screen event tracker and a function that turns errors into text.
 */
package se.evtanor.vcc.cepmob

import app.tracking.ScreenEventTracker

class CepmobAnalytics(
    private val baseAnalytics: ScreenEventTracker,
    private val errorMapper: (Throwable) -> String
)
