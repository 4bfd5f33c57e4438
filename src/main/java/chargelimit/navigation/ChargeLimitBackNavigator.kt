/*
 * Exposes screen closing by forwarding every ScreenCloser call to backNavigation.
 */
package chargelimit.navigation

import com.galrebex.presentation.ScreenCloser

internal class ChargeLimitBackNavigator(
    private val backNavigation: ScreenCloser
) : ScreenCloser by backNavigation
