/*
 * Builds a Koin module that wires the onboarding screen. It declares two screen names, a
 * presenter, an analytics object, a view-data mapper and an orchestrator. The analytics object
 * reads the two screen names declared here. The orchestrator pulls in the presenter, the analytics
 * object and a view-data provider.
 */
package com.galrebex.privorio.ui.onboarding

import org.koin.dsl.bind
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.declareFirebaseScreenName
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewDataProvider
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module

/**
 * Everything below is scoped to one PrivorioOnboardingView instance, so each screen gets its own
 * presenter, analytics and orchestrator.
 */
fun privorioOnboardingViewModule(): Module =
  viewScope<PrivorioOnboardingView> {
    // This snake_case name is what getScreenName returns in the analytics block, and the spaced
    // variant below is what getFirebaseScreenName returns.
    declareScreenName { "privorio_onboarding_view" }
    declareFirebaseScreenName { "privorio onboarding view" }

    viewScoped {
      PrivorioOnboardingPresenter(
        navigator = get(),
        screenHelper = get(),
        phoneNumberProvider = get(),
      )
    }

    viewScoped {
      // The tracker is resolved by type, while both screen names come from the declarations at the
      // top of this scope.
      PrivorioOnboardingAnalytics(
        screenName = getScreenName(),
        tracker = get(),
        firebaseScreenName = getFirebaseScreenName()
      )
    }

    declareViewDataMapper {
      // The contract supplies the mapper, so changes to the view's data shape belong there rather
      // than in this module.
      PrivorioOnboardingContract.createViewDataMapper()
    }

    // The orchestrator also serves as the screen's back press handler
    viewScoped {
      // The presenter and analytics arguments are resolved by type, so they receive the two
      // viewScoped instances declared above.
      PrivorioOnboardingOrchestrator.create(
        presenter = get(),
        analytics = get(),
        viewDataProvider = getViewDataProvider()
      )
    }.bind<BackPressHandler>()
  }
