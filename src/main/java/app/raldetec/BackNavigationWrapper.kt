/*
 * Forwards every ScreenCloser call to the wrapped backNavigation instance.
 */
package app.raldetec

import com.galrebex.presentation.ScreenCloser

class BackNavigationWrapper(
        private val backNavigation: ScreenCloser,
) :
        ScreenCloser by backNavigation
