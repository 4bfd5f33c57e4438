/*
 * Closes the screen by forwarding each close call to the wrapped ScreenCloser.
 */
package app.guide

import com.galrebex.presentation.ScreenCloser

class DelegatingBackNavigation(val backNavigation: ScreenCloser) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }
}
