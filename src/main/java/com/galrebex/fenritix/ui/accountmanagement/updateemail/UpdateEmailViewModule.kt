/*
 * Builds the view-scoped Koin graph for UpdateEmailView by registering two screen-name strings,
 * navigation, analytics, a view data mapper and an orchestrator. Analytics is built from both
 * screen names registered here. The orchestrator is given the presentable, the view coroutine
 * scope, the error handler and the user email read from the hosting fragment's arguments.
 */
package com.galrebex.fenritix.ui.accountmanagement.updateemail

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.errorHandler

// <editor-fold defaultstate="collapsed" desc="region: DI">

/**
 * Koin Dependency Injection module for [UpdateEmailView] View. Defines the DI graph for
 * the View layer.
 */
internal fun updateEmailViewModule() =
    viewScope<UpdateEmailView> {
        // Read back through getScreenName() when analytics is built below.
        screenName { "public_charging_profile_update_email_view" }
        firebaseScreenName { "public charging profile update email" }

        navigation { AppointmentSummaryNavigation(get(), get()) }

        analytics { AnalyticsTest(getScreenName(), get(), getFirebaseScreenName()) }

        viewDataMapper { UpdateEmailContract.createViewDataMapper() }

        orchestrator {
            // Arguments are positional, so their order must match create's parameter list.
            // requireArguments throws IllegalStateException if the fragment was created without an
            // arguments bundle.
            ChargingSummaryOrchestrator.create(
                getPresentable(),
                get(),
                get(),
                getViewCoroutineScope(),
                get(),
                UpdateEmailView.getUserEmail(get<Fragment>().requireArguments()),
                errorHandler,
            )
        }
    }
// </editor-fold>
