package com.galrebex.car.statistics.ui.main

import com.galrebex.presentation.ScreenCloser

/**
 * Defines the function when navigating to the previous screen.
 *
 * @param backNavigation the back navigation to delegate to
 */
class CarStatisticsBackNavigation(
    private val backNavigation: ScreenCloser
) : ScreenCloser {

    /**
     * Closing is fully delegated to the injected closer.
     */
    override fun close() {
        backNavigation.close()
    }
}
