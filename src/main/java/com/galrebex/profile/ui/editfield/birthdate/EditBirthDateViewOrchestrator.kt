package com.galrebex.profile.ui.editfield.birthdate

import app.orchestration.ViewOrchestrator

/**
 * Actions of the edit birth date screen, as EditBirthDateView calls them.
 */
interface EditBirthDateViewOrchestrator : ViewOrchestrator {

    /** Saves [birthDate] (profile format) when it differs from the profile's, else goes back. */
    fun onSaveClicked(birthDate: String)
}
