/*
 * Navigation for the permission prompt: open the app's settings, or close the screen.
 */
package app.booking.koin

import com.galrebex.presentation.ScreenCloser

interface PermissionNavigator : ScreenCloser {
    fun openSettings()
    override fun close()
}
