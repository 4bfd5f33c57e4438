/*
 * Wraps an injected ScreenCloser and passes each close() call straight through to it.
 */
package garage.factoryreset

import com.galrebex.presentation.ScreenCloser

class BackNavigationDelegate(
    private val backNavigation: ScreenCloser,
) : ScreenCloser {

    override fun close() = backNavigation.close()
}
