/*
 * Closes the screen through the delegated ScreenCloser, or navigates up and returns the chosen
 * minimum level under "arg_minimum_soc".
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.minimumsoc

import androidx.core.os.bundleOf
import Uo.NavigationController
import com.galrebex.presentation.ScreenCloser

class MinimumSocSettingsNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser by backNavigation {

    fun navigateWithMinimumSoc(minimumSoc: Int) {
        navigation.navigateUp(
            bundle = bundleOf("arg_minimum_soc" to minimumSoc)
        )
    }

}
