/*
 * Internal ScreenCloser that forwards every call to the one it wraps.
 */
package climate.about

import com.galrebex.presentation.ScreenCloser

internal class DelegatingBackNavigation(
    backNavigation: ScreenCloser
) : ScreenCloser by backNavigation
