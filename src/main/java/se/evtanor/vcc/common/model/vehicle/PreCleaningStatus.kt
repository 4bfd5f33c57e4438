/*
 * Pre-cleaning states, including Interrupted and an Unknown value.
 */
package se.evtanor.vcc.common.model.vehicle

enum class PreCleaningStatus {
    On, Off, PurifiedWithInSixHours, Interrupted, Unknown

}
