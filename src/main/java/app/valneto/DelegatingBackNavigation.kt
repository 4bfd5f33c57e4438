/*
 * Forwards every ScreenCloser call to the wrapped backNavigation instance.
 */
package app.valneto

import com.galrebex.presentation.ScreenCloser

class DelegatingBackNavigation(
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation
