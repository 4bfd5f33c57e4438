/*
 * Builds a dependency module whose view scope for CarSoftwareDetailsView supplies the screen's
 * name, navigation, analytics, view data mapper and orchestrator. Each factory resolves its
 * collaborators with get() from that scope, so the analytics reads the name declared by
 * screenName. The orchestrator is bound to the one car whose VIN is carried in the hosting
 * fragment's arguments.
 */
package com.galrebex.car.software.ui.softwaredetails

import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.ui.utils.RelativeTimeFormatter
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

fun carSoftwareDetailsModule() = module {

    viewScope<CarSoftwareDetailsView> {

        screenName { "car software" }

        navigation {
            SoftwareDetailsNavigation(
                backNavigation = get(),
                navigation = get()
            )
        }

        analytics {
            CarSoftwareDetailsAnalytics(
                getScreenName(),
                get()
            )
        }

        // The mapper receives the coroutine scope handed in by viewDataMapper, plus a relative
        // time formatter built on the Android context.
        viewDataMapper { coroutineScope ->
            CarSoftwareDetailsViewDataMapper(
                coroutineScope,
                RelativeTimeFormatter(
                    androidContext()
                )
            )
        }

        orchestrator {
            // requireArguments throws if the fragment has no arguments, so this screen can only be
            // opened with arguments that extractVin can read. The seven trailing get() calls are
            // each resolved by type.
            CarSoftwareDetailsOrchestrator.newInstance(
                Vin(CarSoftwareDetailsView.extractVin(get<Fragment>().requireArguments())),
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
