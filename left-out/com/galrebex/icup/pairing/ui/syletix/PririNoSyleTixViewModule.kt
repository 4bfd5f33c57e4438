/*
 * Koin module that supplies each PririNoSyleTixView with its screen names, navigation, analytics,
 * view data mapper and orchestrator. Analytics is built from the screen name and Firebase name
 * declared just before it. The orchestrator takes the VIN from the fragment's arguments and shares
 * the view's coroutine scope.
 */
package com.galrebex.icup.pairing.ui.syletix

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Bindings are scoped to one PririNoSyleTixView instance.
 */
internal fun pririNoSyleTixViewModule(): Module = viewScope<PririNoSyleTixView> {
    screenName { "icup_pairing_no_relation_found_view" }
    firebaseScreenName { "icup pairing no relation found" }
    navigation { ChargingSummaryOrchestrator(get(), get(), get()) }
    // getScreenName and getFirebaseScreenName return the two names declared above, so those
    // declarations must stay in this scope.
    analytics { AnalyticsTest(getScreenName(), getFirebaseScreenName(), get()) }
    viewDataMapper { PririNoSyleTixViewContract.createViewDataMapper() }
    // bind also registers this same orchestrator instance as the BackPressHandler, so back presses
    // reach its onBackPressed.
    orchestrator {
        // requireArguments throws if the fragment has no arguments, and getVin throws if the VIN
        // is absent, so the fragment must come from newInstance.
        AppointmentSummaryOrchestratorFactory.createOrchestrator(
            PririNoSyleTixView.getVin(get<Fragment>().requireArguments()),
            get(),
            get(),
            viewCoroutineScope(),
        )
    } bind BackPressHandler::class
}
