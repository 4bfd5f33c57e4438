/*
 * Keeps a replaceable "now", set when the object is built and overwritten by setDateTime.
 */
package se.evtanor.vcc.servicebooking.domain

import org.joda.time.DateTime

class DateTimePresenterImpl : DateTimePresenter {
    override var dateTimeNow: DateTime = DateTime.now()

    override fun setDateTime(dateTime: DateTime) {
        dateTimeNow = dateTime
    }
}
