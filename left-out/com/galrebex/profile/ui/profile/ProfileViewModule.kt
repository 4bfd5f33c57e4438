/*
 * Builds a Koin module whose declarations sit inside the viewScope block for ProfileView,
 * registering two screen-name strings, a navigation object, an analytics object, a view-data
 * mapper and an orchestrator. The analytics object reads back the screen names declared at the top
 * of the block.
 */
package com.galrebex.profile.ui.profile

import com.galrebex.auth.domain.url.getManageAuthenticationAccountUrlUseCase
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.bindScoped
import com.galrebex.parch.dependencyinjection.declareFirebaseScreenName
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getAppointmentDetailsPresentable
import com.galrebex.parch.dependencyinjection.getDependency
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module

fun profileViewModule() = module(moduleDeclaration = viewScope<ProfileView> {
    declareScreenName { "account_settings_view" }
    declareFirebaseScreenName { "manage account" }
    // Each get() is resolved by the type of the constructor parameter in its position, so each of
    // those types must have a definition Koin can reach from this scope.
    bindScoped<AppointmentSummaryNavigation> {
        AppointmentSummaryNavigation(
            get(),
            get(),
            get()
        )
    }
    bindScoped<AnalyticsTest> {
        AnalyticsTest(
            screenName = getScreenName(),
            analyticsTracker = get(),
            firebaseScreenName = getFirebaseScreenName()
        )
    }
    declareViewDataMapper {
        AppointmentSummaryViewDataMapper.map(Analytics)
    }
    // The trailing bind makes this same orchestrator instance resolvable as a BackPressHandler
    // too, and the positional get() calls depend on the factory's parameter order.
    bindScoped<ChargingSummaryOrchestrator> {
        AppointmentSummaryOrchestratorFactory.create(
            ChargingSummaryOrchestrator,
            getAppointmentDetailsPresentable(),
            get(),
            get(),
            get(),
            getManageAuthenticationAccountUrlUseCase(),
            get(),
            getDependency()
        )
    } bind BackPressHandler::class
})
