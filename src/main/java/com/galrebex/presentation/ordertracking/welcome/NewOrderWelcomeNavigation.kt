package com.galrebex.presentation.ordertracking.welcome

import androidx.fragment.app.DialogFragment
import com.galrebex.presentation.Navigator
import com.galrebex.presentation.ScreenCloser

/**
 * The welcome is a dialog: back and close both dismiss it.
 */
class NewOrderWelcomeNavigation(private val dialog: DialogFragment) : Navigator, ScreenCloser {

    override fun navigateBack() = close()

    override fun close() {
        dialog.dismiss()
    }
}
