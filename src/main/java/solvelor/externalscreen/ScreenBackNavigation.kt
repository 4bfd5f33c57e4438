/*
 * Forwards every close() call to the wrapped ScreenCloser.
 */
package solvelor.externalscreen

import com.galrebex.presentation.ScreenCloser

class ScreenBackNavigation(private val backNavigation: ScreenCloser) : ScreenCloser {
    override fun close() { backNavigation.close() }
}
