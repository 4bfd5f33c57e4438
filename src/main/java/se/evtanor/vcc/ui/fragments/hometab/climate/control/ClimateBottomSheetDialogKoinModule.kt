/*
 * Declares a Koin module that scopes a screen name and one ClimateControlViewModel to each
 * ClimateBottomSheetDialog.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.control

import com.galrebex.presentation.getViewHelper
import com.galrebex.parch.dependencyinjection.screenName
import org.koin.dsl.module

internal val climateBottomSheetDialogKoinModule =
    module {

        scope<ClimateBottomSheetDialog> {
            screenName { "climate_view_popover" }
            // One view model per dialog scope.
            scoped {
                // Each get() resolves from the Koin graph, so creation fails unless another loaded
                // module defines these dependencies.
                ClimateControlViewModel(
                    viewHelper = getViewHelper(),
                    analyticsTracker = get(),
                    vehicleRepository = get(),
                )
            }
        }
    }
