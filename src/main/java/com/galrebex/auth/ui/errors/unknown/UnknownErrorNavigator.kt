/*
 * Closes the error screen through the wrapped ScreenCloser, or navigates up with a Bundle whose
 * RETRY_ACTION_KEY flag is set to true.
 */
package com.galrebex.auth.ui.errors.unknown

import android.os.Bundle
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class UnknownErrorNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }

    fun navigateToRetry() {
        Bundle().apply {
            putBoolean("RETRY_ACTION_KEY", true)
            navigation.navigateUp(this)
        }
    }
}
