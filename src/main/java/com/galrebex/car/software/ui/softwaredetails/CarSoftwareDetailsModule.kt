package com.galrebex.car.software.ui.softwaredetails

import androidx.fragment.app.Fragment
import com.galrebex.car.software.ui.utils.RelativeTimeFormatter
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import viewscope.analytics
import viewscope.getScreenName
import viewscope.navigation
import viewscope.orchestrator
import viewscope.resolvePresentable
import viewscope.screenName
import viewscope.viewDataMapper
import viewscope.viewScope

fun carSoftwareDetailsModule() = module {

    // Everything declared here belongs to this view scope.
    viewScope<GetCalendarStatusUseCase> {

        screenName { "car software" }

        navigation {
            SoftwareDetailsNavigation(
                backNavigation = get(),
                navigation = get()
            )
        }

        // getScreenName returns the name set by screenName above.
        analytics {
            CarSoftwareDetailsAnalytics(
                getScreenName(),
                get()
            )
        }

        viewDataMapper { coroutineScope ->
            ViewDataMapperFactory.create(
                coroutineScope,
                RelativeTimeFormatter(
                    androidContext()
                )
            )
        }

        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments, so the vin must be supplied there.
        orchestrator {
            // Each get() is resolved by the type of the parameter in that position, so the order
            // must follow newInstance.
            CarSoftwareDetailsOrchestrator.newInstance(
                GetCalendarStatusUseCase.Companion.vinFromArguments(get<Fragment>().requireArguments()),
                resolvePresentable(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }
}
