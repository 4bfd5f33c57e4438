/*
 * Builds the dependency scope for VideoWithTextTemplateView. It registers fixed screen names, a
 * navigation object, an analytics object, a view data mapper and an orchestrator. The orchestrator
 * definition pulls in the navigation and analytics objects by type, along with the screen names
 * those objects read. It also reads the template data from the hosting fragment's arguments.
 */
package com.galrebex.communication.messages.ui.templates.videotext

import analytics.AnalyticsTracker
import androidx.fragment.app.Fragment
import com.galrebex.communication.messages.domain.usecases.inAppMessagesRepository
import com.galrebex.communication.messages.domain.usecases.inAppMessagesUseCase
import com.galrebex.navigation.Navigation
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getAppointmentDetailsPresentable
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.Navigator
import org.koin.dsl.bind
import screentracking.ScreenTracker

fun videoWithTextTemplateViewModule() = viewScope<VideoWithTextTemplateView> {
    // The lambda ignores its parameter and always yields this literal, which getScreenName() later
    // hands to AnalyticsTest.
    screenName { _ -> "videoWithTextTemplate" }
    // Like the screen name, this literal reaches AnalyticsTest through getFirebaseScreenName().
    firebaseScreenName { _ -> "order tracking guide" }
    // The orchestrator definition below resolves this instance with
    // get<ChargingSummaryOrchestrator>().
    navigation<ChargingSummaryOrchestrator> {
        ChargingSummaryOrchestrator(
            navigator = get<Navigator>(),
            navigation = get<Navigation>(),
        )
    }
    analytics<AnalyticsTest> {
        AnalyticsTest(
            screenName = getScreenName(),
            analyticsTracker = get<AnalyticsTracker>(),
            firebaseScreenName = getFirebaseScreenName(),
            screenTracker = get<ScreenTracker>(),
        )
    }
    // The mapper takes nothing from this scope.
    viewDataMapper { AppointmentSummaryNavigation.createConfirmationView() }
    // The orchestrator is also registered as the view's back-press handler.
    orchestrator<AppointmentSummaryOrchestratorFactory> {
        AppointmentSummaryOrchestratorFactory.create(
            appointmentDetailsPresentable = getAppointmentDetailsPresentable(),
            chargingSummaryOrchestrator = get<ChargingSummaryOrchestrator>(),
            analyticsTest = get<AnalyticsTest>(),
            viewCoroutineScope = getViewCoroutineScope(),
            templateBundle = VideoWithTextTemplateView.toTemplateBundle(get<Fragment>().requireArguments()),
            inAppMessagesRepository = inAppMessagesRepository(),
            inAppMessagesUseCase = inAppMessagesUseCase(),
        )
    } bind BackPressHandler::class
}
