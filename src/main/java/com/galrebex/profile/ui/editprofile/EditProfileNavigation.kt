package com.galrebex.profile.ui.editprofile

import com.galrebex.presentation.ScreenCloser

interface EditProfileNavigation : ScreenCloser {
    fun navigateAfterSave()
    fun navigateAfterCancel()
    fun navigateAfterDelete()
    fun navigateBack()
}

/**
 * Each action ends the edit, so every one of them closes the screen.
 */
class EditProfileNavigator(
    private val navigator: ScreenCloser,
) : EditProfileNavigation, ScreenCloser by navigator {
    override fun navigateAfterSave() = close()
    override fun navigateAfterCancel() = close()
    override fun navigateAfterDelete() = close()
    override fun navigateBack() = close()
}
