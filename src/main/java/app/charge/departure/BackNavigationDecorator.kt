/*
 * Passes close straight to the wrapped ScreenCloser and adds no behaviour of its own.
 */
package app.charge.departure

import com.galrebex.presentation.ScreenCloser

class BackNavigationDecorator(
    private val backNavigation: ScreenCloser
) : ScreenCloser {

    override fun close() {
        backNavigation.close()
    }
}
