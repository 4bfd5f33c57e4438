/*
 * Closes the filter sheet by navigating up and returning the current filter state as the result.
 */
package com.galrebex.car.locator.ui.filter

import androidx.core.os.bundleOf
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class MapFilterNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {

    /**
     * Starts as a default FiltersState, and whatever it holds when close() runs becomes the
     * result.
     */
    var filterState: FiltersState = FiltersState()

    /**
     * The receiving screen has to read the result under the key arg_map_filter_result.
     */
    override fun close() = navigation.navigateUp(
        bundleOf("arg_map_filter_result" to filterState),
    )
}
