/*
 * Fulfils disclaimers navigation by passing close to another, injected screen closer.
 */
package user.disclaimers

import com.galrebex.presentation.ScreenCloser

class BackOnlyNavigation(private val backNavigation: ScreenCloser) : DisclaimersNavigation, ScreenCloser {
    override fun close() {
        backNavigation.close()
    }
}
