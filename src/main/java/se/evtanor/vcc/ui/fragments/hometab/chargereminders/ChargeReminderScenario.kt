/*
 * Tells the presenter which add or edit flow a reminder action starts.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargereminders

enum class ChargeReminderScenario {
    ADD_FIRST_REMINDER,
    ADD_REMINDER,
    EDIT_REMINDER,
}
