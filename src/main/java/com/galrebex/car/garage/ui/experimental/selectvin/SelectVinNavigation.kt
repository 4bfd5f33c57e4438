/*
 * Delegates every ScreenCloser call to the supplied back navigation unchanged.
 */
package com.galrebex.car.garage.ui.experimental.selectvin

import com.galrebex.presentation.ScreenCloser

class SelectVinNavigation(backNavigation: ScreenCloser) :
    ScreenCloser by backNavigation
