/*
 * Implements ScreenCloser by forwarding every call to the given backNavigation.
 */
package app.navigation3

import com.galrebex.presentation.ScreenCloser

class BackNavigationDelegate(
    backNavigation: ScreenCloser
) : ScreenCloser by backNavigation
