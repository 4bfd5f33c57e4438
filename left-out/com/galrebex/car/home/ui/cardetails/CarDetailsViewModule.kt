/*
 * Builds the Koin module for the CarDetailsView scope, which declares the screen names,
 * navigation, analytics, view data mapper, view environment factory and orchestrator. The
 * orchestrator factory draws the mapper, navigation and analytics declared here from the same
 * scope, along with use cases and feature flags from the wider graph. Both the mapper and the
 * orchestrator read the VIN from the hosting Fragment's arguments, so requireArguments throws if
 * that fragment was created without arguments.
 */
package com.galrebex.car.home.ui.cardetails

import androidx.fragment.app.Fragment
import com.galrebex.car.home.HomeModuleDsl
import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.codev.domain.usecases.supportsCoDevUseCase
import com.galrebex.featureflags.features.car.software.supportsOtaImprovementsFeatureFlag
import com.galrebex.featureflags.features.tooltips.supportsClimateAndERSHighlights
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getCoroutineScope
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.permissions.domain.usecase.isPermissionGrantedUseCase
import environment.ViewEnvironment
import environment.ViewEnvironmentFactory
import org.koin.core.module.Module

fun HomeModuleDsl.carDetailsViewModule(): Module = viewScope<CarDetailsView> {
    // getScreenName reads this value back when the analytics object is built below.
    screenName { "car_home_view" }
    // getFirebaseScreenName passes this value to the analytics constructor.
    firebaseScreenName { "home tab" }

    // Each of the three constructor arguments is resolved by type from this scope or its parents.
    navigation { CarDetailsNavigation(get(), get(), get()) }
    analytics { CarDetailsAnalytics(getScreenName(), get(), getFirebaseScreenName()) }

    // The lambda receives the view's coroutine scope and hands it to the mapper, with
    // CarDetailsUiModel as the model it maps into.
    viewDataMapper { viewCoroutineScope ->
        AppointmentSummaryViewDataMapper(
            uiModel = CarDetailsUiModel,
            vin = CarDetailsView.getVinFrom(this.get<Fragment>().requireArguments()),
            viewCoroutineScope = viewCoroutineScope,
            viewEnvironment = get(),
        )
    }

    // Koin keeps one scoped instance per view scope, so every lookup in this scope shares this
    // factory.
    scoped { ViewEnvironmentFactory(ViewEnvironment) }

    orchestrator {
        // The VIN is read from the same fragment arguments as the mapper uses, so both work on the
        // same car. Navigation and analytics are requested by their concrete types.
        AppointmentSummaryOrchestratorFactory(
            appointmentDetailsPresentable = CarDetailsOrchestrator,
            vin = CarDetailsView.getVinFrom(this.get<Fragment>().requireArguments()),
            viewDataMapper = getViewDataMapper(),
            navigation = get<CarDetailsNavigation>(),
            analytics = get<CarDetailsAnalytics>(),
            getCarInformationUseCase = this.getCarInformationUseCase(),
            supportsOtaImprovementsFeatureFlag = this.supportsOtaImprovementsFeatureFlag(),
            otaUpdateStatusProvider = get(),
            otaCompleteShownStatusRetriever = get(),
            isCarOfflineUseCase = get(),
            getCarStateUseCase = get(),
            permissionsRepositoryUseCases = this.isPermissionGrantedUseCase(),
            carLocatorUseCase = get(),
            carRangeUseCase = get(),
            supportsSoldeRoReworkUseCase = get(),
            supportsCoDevUseCase = this.supportsCoDevUseCase(),
            supportsClimateOnboardingUIFeatureFlagUseCase = this.supportsClimateAndERSHighlights(),
            isCarClimateOnboardingShownUseCase = get(),
            setCarClimateOnboardingShownUseCase = get(),
            connectedServicesBannerReminderUseCase = get(),
            viewCoroutineScope = getCoroutineScope(),
        )
    }
}
