/*
 * Closes the screen for navigateToResult and forwards all ScreenCloser calls to backNavigation.
 */
package app.galralix

import com.galrebex.presentation.ScreenCloser

class NavigationAdapter(
    private val backNavigation: ScreenCloser,
) : GalraLixNavigation, ScreenCloser by backNavigation {
    override fun navigateToResult() {
        backNavigation.close()
    }
}
