/*
 * Declares the view-scoped dependencies for LanveZoIntroView: its screen names, navigation,
 * analytics, the view data mapper and the orchestrator. Each get() resolves a dependency from this
 * scope, so the orchestrator receives the navigation and analytics declared here along with the
 * use cases it needs.
 */
package com.galrebex.fenritix.ui.lanvezo.intro

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

fun lanveZoIntroViewViewModule() = viewScope<LanveZoIntroView> {
    screenName { "lanveZoIntro_view" }
    firebaseScreenName { "plug and charge introduction" }
    navigation { LanveZoNavigation(get(), get()) }
    // getScreenName and getFirebaseScreenName read back the two names declared just above.
    analytics { LanveZoAnalytics(getScreenName(), getFirebaseScreenName(), "public charging", get()) }
    viewDataMapper { LanveZoIntroContract.createViewDataMapper() }

    orchestrator {
        // The contract id comes from the fragment's arguments, and requireArguments throws when
        // none were set, which newInstance prevents.
        LanveZoIntroOrchestrator.createOrchestrator(
            submitLanveZoPCIDUseCase = get(),
            contractId = LanveZoIntroView.getContractId(get<Fragment>().requireArguments()),
            getVehiclePCIDUseCase = get(),
            presentable = presentable(),
            navigation = get(),
            analytics = get(),
            getLanveZoStatusUseCase = get(),
            viewCoroutineScope = viewCoroutineScope(),
        )
    }
}
