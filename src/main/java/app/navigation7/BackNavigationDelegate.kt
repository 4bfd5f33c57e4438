/*
 * Implements ScreenCloser by forwarding every call to the wrapped ScreenCloser through Kotlin
 * class delegation.
 */
package app.navigation7

import com.galrebex.presentation.ScreenCloser

class BackNavigationDelegate(
    backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation
