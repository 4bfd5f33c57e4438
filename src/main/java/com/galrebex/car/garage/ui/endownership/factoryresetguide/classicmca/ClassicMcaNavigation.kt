package com.galrebex.car.garage.ui.endownership.factoryresetguide.classicmca

import com.galrebex.presentation.ScreenCloser

class ClassicMcaNavigation(private val backNavigation: ScreenCloser) : ScreenCloser{
    /**
     * Closing is passed straight to the injected ScreenCloser.
     */
    override fun close() {
        backNavigation.close()
    }
}
