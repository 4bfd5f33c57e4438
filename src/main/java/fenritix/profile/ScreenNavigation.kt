/*
 * Profile screen navigation whose close call is delegated to the injected ScreenCloser.
 */
package fenritix.profile

import Uo.NavigationController
import com.galrebex.presentation.ScreenCloser

internal class ScreenNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser
) : ScreenCloser {
    override fun close() = backNavigation.close()
}
