/*
 * Map navigation whose close simply delegates to the injected screen closer.
 */
package com.galrebex.composablecomponents.map

import com.galrebex.presentation.ScreenCloser

class MapNavigation(private val backNavigation: ScreenCloser) : ScreenCloser {
    override fun close() = backNavigation.close()
}
