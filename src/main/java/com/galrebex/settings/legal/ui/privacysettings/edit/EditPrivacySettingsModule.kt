/*
 * Registers the screen name, back navigation, analytics, state holder and orchestrator for this
 * screen inside the view scope of EditPrivacySettingsView. The orchestrator factory pulls the
 * others back out of the scope and reads the fragment's arguments. It then gathers use cases,
 * feature checks and an error handler into one creation call. The orchestrator receives the state
 * holder only through its writer interface, while the view reads state through the reader
 * interface.
 */
@file:Suppress("unused", "UnusedPrivateMember")

package com.galrebex.settings.legal.ui.privacysettings.edit

import androidx.fragment.app.Fragment
import com.galrebex.car.datasharing.domain.usecase.getDataSharingThroughGrpcUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.featureflags.domain.hasConfigurationChecker
import kotlinx.coroutines.flow.filterNotNull
import com.galrebex.presentation.ErrorDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenConfig
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import app.android.extensions.isNetworkAvailable
import featureflags.support2.supportsC3DataSharingSyncStatus
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

fun createModule(): Module = module {
    viewScope<EditPrivacySettingsView> {
        screenName { getScreenName(this, it) }
        navigation<EditPrivacySettingsBackNavigation> { createBackNavigation(this, it) }
        analytics<EditPrivacySettingsAnalytics> { createAnalytics(this, it) }
        viewDataMapper { createStateHolder(this, it) }
        // Also bound as Orchestrator, so lookups by the base type find this instance.
        orchestrator<EditPrivacySettingsOrchestrator> { createOrchestrator(this, it) } bind Orchestrator::class
    }
}

/**
 * Every screen instance gets this same name, regardless of scope or parameters.
 */
private fun getScreenName(scope: Scope, parameters: ParametersHolder): String {
    return "privacy settings details"
}

/**
 * Wraps the ScreenCloser found in the scope.
 */
private fun createBackNavigation(scope: Scope, parameters: ParametersHolder): EditPrivacySettingsBackNavigation {
    return EditPrivacySettingsBackNavigation(
        backNavigation = scope.get(),
    )
}

private fun createAnalytics(scope: Scope, parameters: ParametersHolder): EditPrivacySettingsAnalytics {
    return EditPrivacySettingsAnalytics(
        screenName = scope.getAnalyticsScreenName(),
        baseAnalytics = scope.get(),
    )
}

/**
 * Ignores both arguments, so each call yields a new, empty state holder.
 */
private fun createStateHolder(
    scope: Scope,
    parameters: CoroutineScope,
): EditPrivacySettingsContract.EditPrivacySettingsStateHolder {
    return EditPrivacySettingsContract.createState()
}

private fun createOrchestrator(
    scope: Scope,
    parameters: ParametersHolder,
): EditPrivacySettingsOrchestrator {
    // Typed as the writer, so the orchestrator sees only the setters.
    val stateHolder: EditPrivacySettingsContract.EditPrivacySettingsStateWriter = scope.resolvePresentable()
    val backNavigation: EditPrivacySettingsBackNavigation = scope.get()
    val analytics: EditPrivacySettingsAnalytics = scope.get()

    // requireArguments throws if the fragment has no arguments, and each getter below throws
    // IllegalArgumentException when its key is missing. A fragment not built by newInstance
    // therefore fails here, at creation.
    val arguments: android.os.Bundle = scope.get<Fragment>().requireArguments()
    val vin = EditPrivacySettingsView.getVin(arguments)
    val serviceId = EditPrivacySettingsView.getServiceId(arguments)
    val serviceName = EditPrivacySettingsView.getServiceName(arguments)
    val serviceDescription = EditPrivacySettingsView.getServiceDescription(arguments)
    val serviceEnabled = EditPrivacySettingsView.getServiceEnabled(arguments)

    // The data sharing use case is wrapped into a function of the VIN whose flow drops null
    // emissions. Network availability is read through a lambda, so it is checked each time the
    // error handler calls it rather than once here.
    return EditPrivacySettingsOrchestrator.createEditPrivacySettingsViewOrchestrator(
        presentable = stateHolder,
        navigation = backNavigation,
        analytics = analytics,
        vin = vin,
        serviceId = serviceId,
        serviceName = serviceName,
        serviceDescription = serviceDescription,
        serviceEnabled = serviceEnabled,
        updateService = scope.get(),
        supportsC3DataSharing = hasConfigurationChecker(scope, "SupportsC3DataSharing"),
        supportsC3DataSharingSyncStatus = scope.supportsC3DataSharingSyncStatus(),
        getDataSharingThroughGrpc = scope.getDataSharingThroughGrpcUseCase().let { observe -> { vin: String -> observe(vin).filterNotNull() } },
        showRemoteControlFeedback = scope.get(),
        dismissRemoteControlFeedback = scope.get(),
        errorHandler = ErrorHandler(
            presentation = ErrorDialogs(
                context = scope.get(),
                signInOutNavigation = scope.get(),
                analytics = ScreenConfig(
                    screenName = scope.getAnalyticsScreenName(),
                    baseAnalytics = scope.get(),
                ),
            ),
            analytics = ScreenAnalytics(scope.getAnalyticsScreenName(), scope.get()),
            hasNetworkConnectivity = { scope.androidContext().isNetworkAvailable() },
        ),
        viewCoroutineScope = scope.get(),
    )
}
