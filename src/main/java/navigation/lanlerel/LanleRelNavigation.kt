/*
 * Implements every ScreenCloser member by delegating it to backNavigation.
 */
package navigation.lanlerel

import com.galrebex.presentation.ScreenCloser

class LanleRelNavigation(
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation
