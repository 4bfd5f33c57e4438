/*
 * Declares a time-zone lookup that returns its result and can also deliver it through a callback.
 */
package se.evtanor.vcc.managers.vehicle

import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.servicelayer.google.maps.model.GoogleTimeZone

interface TimezoneProvider {
    fun getTimezoneInfo(response: Response<GoogleTimeZone>? = null): GoogleTimeZone?
}
