/*
 * Wires up the car details screen's dependencies inside a compose module bound to
 * CarDetailsScreen: navigation, analytics, a view-data mapper, one ViewDataHelper and the
 * orchestrator. The mapper and the orchestrator both read the carId from the CarDetailsScreen
 * instance resolved in this scope, so they work on the same car. Arguments given as get() are
 * resolved by type from the container. The others come from dedicated helper getters for feature
 * flags, use cases and mappers.
 */
package com.galrebex.car.home.ui.cardetails

import com.galrebex.car.home.HomeModuleDsl
import com.galrebex.car.information.domain.carInformationPresentationMapper
import com.galrebex.codev.domain.usecases.getSupportsCoDevUseCase
import com.galrebex.featureflags.features.car.software.otaImprovementsFeatureFlag
import com.galrebex.featureflags.features.tooltips.supportsClimateAndERSHighlights
import com.galrebex.navigation.getViewNavigationScopeMapper
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.composeModule
import com.galrebex.parch.dependencyinjection.getViewAnalyticsTracker
import com.galrebex.parch.dependencyinjection.getViewInternalErrorLogger
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.permissions.domain.usecase.isPermissionGrantedUseCase
import com.galrebex.presentation.getCarCommands
import viewdata.ViewDataHelper
import viewdata.createDefault

/**
 * All definitions below are scoped to [CarDetailsScreen].
 */
internal fun HomeModuleDsl.carDetailsComposeModule() =
    composeModule<CarDetailsScreen> {
        // Navigation is built from the car commands, a navigation scope mapper and a screen helper
        // resolved by type.
        navigation {
            CarDetailsNavigation(
                carCommands = getCarCommands(),
                navigationScopeMapper = getViewNavigationScopeMapper(),
                androidScreenHelper = get(),
            )
        }

        analytics {
            // Arguments are positional: the view analytics tracker, then one dependency resolved
            // by type, then the internal error logger. Their order must match the
            // CarDetailsAnalytics constructor.
            CarDetailsAnalytics(
                getViewAnalyticsTracker(),
                get(),
                getViewInternalErrorLogger(),
            )
        }

        viewDataMapper {
            // Despite its name, this holds the CarDetailsScreen resolved from the scope, and only
            // its carId is read.
            val attemptLimitErrorOrchestrator = get<CarDetailsScreen>()
            // The screen's carId is passed as appointmentConfirmedBody, and the mapper also takes
            // a coroutine scope and a view data helper.
            CarDetailsUiModel.getAppointmentSummaryViewDataMapper(
                appointmentConfirmedBody = attemptLimitErrorOrchestrator.carId,
                viewCoroutineScope = get(),
                viewDataHelper = get(),
            )
        }

        // The helper is registered with scoped, so the mapper's viewDataHelper = get() can resolve
        // to this instance.
        scoped { ViewDataHelper.createDefault() }

        orchestrator {
            // The screen is resolved the same way as in the mapper, so the orchestrator gets the
            // same carId.
            val attemptLimitErrorOrchestrator = get<CarDetailsScreen>()
            // Every other argument is either resolved by type with get() or read through a named
            // helper, such as the OTA improvements flag or the climate highlights support check.
            CarDetailsOrchestrator.create(
                appointmentConfirmedBody = attemptLimitErrorOrchestrator.carId,
                appointmentDetailsBannerFeature = get(),
                carDetailsAnalyticsInterface = get(),
                carDetailsNavigationInterface = get(),
                carInformationPresentationMapper = carInformationPresentationMapper(),
                isOtaImprovementsFeatureFlagEnabled = otaImprovementsFeatureFlag(),
                otaUpdateStatusProvider = get(),
                otaCompleteShownStatusRetriever = get(),
                isCarOfflineUseCase = get(),
                getCarStateUseCase = get(),
                isPermissionGrantedUseCase = isPermissionGrantedUseCase(),
                buildVersionProvider = get(),
                getCarRangeUseCase = get(),
                supportsSoldeRoReworkUseCase = get(),
                supportsCoDevUseCase = getSupportsCoDevUseCase(),
                supportsClimateAndERSHighlights = supportsClimateAndERSHighlights(),
                isCarClimateOnboardingShownUseCase = get(),
                setCarClimateOnboardingShownUseCase = get(),
                connectedServicesBannerReminderUseCase = get(),
                viewCoroutineScope = get(),
            )
        }
    }
