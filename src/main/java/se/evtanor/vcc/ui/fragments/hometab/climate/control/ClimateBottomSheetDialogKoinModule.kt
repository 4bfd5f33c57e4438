package se.evtanor.vcc.ui.fragments.hometab.climate.control

import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.presentation.getViewHelper
import com.galrebex.parch.dependencyinjection.screenName
import org.koin.dsl.bind
import org.koin.dsl.module

internal val climateBottomSheetDialogKoinModule =
    module {

        // These instances live only while a ClimateBottomSheetDialog scope is open.
        scope<ClimateBottomSheetDialog> {
            screenName { "climate_view_popover" }
            // One view model per dialog scope; within that scope it is also resolved wherever an
            // AnalyticsTracker is requested.
            scoped {
                ClimateControlViewModel(
                    viewHelper = getViewHelper(),
                    analyticsTracker = get(),
                    vehicleRepository = get(),
                )
            } bind AnalyticsTracker::class
        }
    }
