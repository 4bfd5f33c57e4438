/*
 * Declares the lookup from an outside air-quality reading to a status, nullable when no status
 * applies.
 */
package air.quality

import app.homeheader.AqiStatusValue

interface AqiProvider {
    fun statusFor(outsideAirQuality: Int): AqiStatusValue?

    companion object
}
