/*
 * Declares the Koin module for the edit-privacy-settings screen. Within the scope of
 * EditPrivacySettingsView, it registers the screen names, navigation, analytics, a view-data
 * mapper and an orchestrator. The orchestrator is built from the fragment's argument bundle plus
 * feature flags and use cases, and it also acts as the screen's back-press handler.
 */
package com.galrebex.settings.legal.ui.privacysettings.edit

import androidx.fragment.app.Fragment
import com.galrebex.car.datasharing.domain.usecase.observeVehicleServices
import com.galrebex.featureflags.features.datasharing.supportsC3DataSharingUseCase
import com.galrebex.featureflags.features.legal.supportsC3DataSharingSyncStatusFlag
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.errorHandler
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Because this is a getter, every read builds a new Module rather than reusing one instance.
 */
public val editPrivacySettingsViewModule: Module get() = module {
    viewScope<EditPrivacySettingsView> {
        // The plain screen name and the spaced Firebase name are separate values, and analytics
        // receives both.
        screenName { "privacy_settings_details" }

        firebaseScreenName { "privacy settings details" }

        navigation { EditPrivacySettingsNavigation(get()) }

        analytics {
            EditPrivacySettingsAnalytics(
                screenName,
                get(),
                firebaseScreenName,
            )
        }

        viewDataMapper {
            EditPrivacySettingsContract.createViewDataMapper()
        }

        // Every service field comes from the fragment's arguments. requireArguments throws
        // IllegalStateException if the fragment has no bundle, so the screen must be opened with
        // its arguments set. The bind call also makes this orchestrator resolvable as a
        // BackPressHandler.
        orchestrator {
            // Navigation and analytics are resolved by type from the scope, while the feature
            // flags and observeVehicleServices are passed directly.
            EditPrivacySettingsOrchestrator.create(
                presentable = presentable(),
                navigation = get(),
                analytics = get(),
                serviceId = EditPrivacySettingsView.Arguments.getServiceId(get<Fragment>().requireArguments()),
                serviceName = EditPrivacySettingsView.Arguments.getServiceName(get<Fragment>().requireArguments()),
                serviceDescription = EditPrivacySettingsView.Arguments.getServiceDescription(get<Fragment>().requireArguments()),
                vin = EditPrivacySettingsView.Arguments.getVin(get<Fragment>().requireArguments()),
                serviceEnabled = EditPrivacySettingsView.Arguments.getServiceEnabled(get<Fragment>().requireArguments()),
                privacySettingsUseCase = get(),
                supportsC3DataSharingUseCase = supportsC3DataSharingUseCase,
                supportsC3DataSharingSyncStatusFlag = supportsC3DataSharingSyncStatusFlag,
                observeVehicleServiceAccessUseCase = observeVehicleServices,
                feedbackUseCase = get(),
                dismissRemoteControlFeedbackUseCase = get(),
                errorHandler = errorHandler,
                coroutineScope = viewCoroutineScope(),
            )
        } bind BackPressHandler::class
    }
}
