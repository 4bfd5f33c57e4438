/*
 * Contract for holding a settable current DateTime.
 */
package se.evtanor.vcc.servicebooking.domain

import org.joda.time.DateTime

interface DateTimePresenter {
    var dateTimeNow: DateTime

    fun setDateTime(dateTime: DateTime)
}
