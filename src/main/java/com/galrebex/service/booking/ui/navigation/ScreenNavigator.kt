/*
 * Shows the disclaimers dialog over the current screen through the screen helper. The companion
 * factory wraps a helper in the implementation. Each showScreen call creates a new dialog instance
 * and passes it to showDialogFragment.
 */
package com.galrebex.service.booking.ui.navigation

import com.galrebex.presentation.AndroidScreenHelper
import user.disclaimers.DisclaimersDialogView

interface ScreenNavigator {
    /**
     * Navigate to Disclaimers screen.
     */
    fun showScreen()

    companion object ScreenNavigatorFactory {
        fun createScreenNavigator(
            androidHelper: AndroidScreenHelper
        ): ScreenNavigator =
            ScreenNavigatorImpl(
                androidHelper
            )

        class ScreenNavigatorImpl(
            private val screenHelper: AndroidScreenHelper
        ) : ScreenNavigator {
            override fun showScreen() {
                val disclaimersFragment = DisclaimersDialogView()
                screenHelper.showDialogFragment(disclaimersFragment, null)
            }
        }
    }
}
