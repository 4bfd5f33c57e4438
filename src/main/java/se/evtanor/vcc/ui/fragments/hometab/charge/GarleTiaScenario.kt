/*
 * Distinguishes three schedule flows: adding the first, adding another, and editing.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

enum class GarleTiaScenario {

    ADD_FIRST_SCHEDULE,
    ADD_SCHEDULE,
    EDIT_SCHEDULE

}
