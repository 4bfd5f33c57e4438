package com.galrebex.presentation.ordertracking.fullscreencarousel

import com.galrebex.presentation.Navigator
import com.galrebex.presentation.ScreenCloser

/**
 * Leaving the carousel goes back through the hosting activity's [Navigator].
 */
class CarouselNavigation(private val navigator: Navigator) : ScreenCloser {

    fun navigateBack() = navigator.navigateBack()

    override fun close() = navigateBack()
}
