/*
 * Registers with Koin, in a view scope for OtaInstallNowView, the screen name, navigation,
 * analytics, view-data mapper and orchestrator that the view resolves from that scope. The
 * analytics object reads the screen name declared here, and the orchestrator is built from the
 * hosting fragment's arguments together with the scope's data provider and coroutine scope.
 */
package com.galrebex.car.software.ui.ota.installnow

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewDataProvider
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.module

fun otaInstallNowViewModule(): Module = module {
    viewScope<OtaInstallNowView> {
        screenName { "otaInstallNow_view" }

        navigation {
            OtaInstallNowNavigation(get(), get())
        }

        analytics {
            // getScreenName() returns the "otaInstallNow_view" value declared above, so analytics
            // events carry this screen's name.
            OtaInstallNowAnalytics(getScreenName(), get())
        }

        // The mapper is built on the coroutine scope that viewDataMapper passes into this lambda.
        viewDataMapper { coroutineScope ->
            Analytics2.createViewDataMapper(coroutineScope)
        }

        orchestrator {
            // requireArguments() throws if the fragment was created without arguments, so the
            // screen must always be opened with a bundle that fromBundle can read.
            ChargingSummaryOrchestrator.create(
                OtaInstallNowView.fromBundle(get<Fragment>().requireArguments()),
                viewDataProvider(),
                get(),
                get(),
                viewCoroutineScope(),
                get(),
                get(),
            )
        }
    }
}
