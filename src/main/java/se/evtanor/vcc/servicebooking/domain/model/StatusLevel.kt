/*
 * Four status levels as singleton objects, so a when over them can be exhaustive.
 */
package se.evtanor.vcc.servicebooking.domain.model

sealed class StatusLevel {
    data object Critical: StatusLevel()

    data object Normal: StatusLevel()

    data object Unknown: StatusLevel()

    data object Warning: StatusLevel()
}
