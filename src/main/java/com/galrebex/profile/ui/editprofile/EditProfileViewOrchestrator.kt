/*
 * Declares the edit profile screen's save, cancel and delete actions on top of LifecycleScreen.
 */
package com.galrebex.profile.ui.editprofile

import com.galrebex.presentation.volvo.LifecycleScreen

interface EditProfileViewOrchestrator : LifecycleScreen {
    fun onSaveClicked()
    fun onCancelClicked()
    fun onDeleteClicked()
}
