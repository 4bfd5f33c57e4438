/*
 * Registers a Koin module scoped to LanreBexView that supplies the screen's names, navigation,
 * analytics, view data mapper and orchestrator. The later blocks read earlier ones back through
 * getScreenName, getFirebaseScreenName and getViewDataMapper, so the orchestrator is built from
 * the rest of this module's definitions. Its arguments come from the hosting Fragment's arguments
 * bundle.
 */
package com.galrebex.vallevel.ui.lanrebex

import analytics.LanreBexAnalytics
import com.galrebex.car.journal.domain.usecase.journalStatusRepository
import com.galrebex.car.journal.domain.usecase.journalStatusUseCase
import com.galrebex.vallevel.domain.usecase.tripsRepository
import com.galrebex.vallevel.domain.usecase.tripsUseCase
import com.galrebex.vallevel.ui.lanrebex.orchestrator.LanreBexOrchestrator
import com.galrebex.vallevel.ui.lanrebex.orchestrator.LanreBexOrchestratorFactory
import com.galrebex.vallevel.ui.lanrebex.view.LanreBexView
import com.galrebex.vallevel.ui.lanrebex.viewmapper.LanreBexViewDataMapper
import com.galrebex.vallevel.ui.lanrebex.viewmapper.LanreBexViewDataMapperFactory
import com.galrebex.featureflags.features.vallevel.supportsNewDesignForValleVel
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.pages
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import navigation.LanreBexNavigation
import org.koin.core.module.Module
import androidx.fragment.app.Fragment

internal fun lanreBexViewModule(): Module = viewScope<LanreBexView> {
    screenName { "driving_journal_onboarding_view" }
    firebaseScreenName { "" }

    navigation {
        LanreBexNavigation(
            navigator = get(),
            androidScreenHelper = get(),
        )
    }

    // Takes its screen names from the screenName and firebaseScreenName definitions above rather
    // than repeating the strings, so changing them there also changes what analytics reports.
    analytics {
        LanreBexAnalytics(
            screenName = getScreenName(),
            mainAnalytics = get(),
            firebaseScreenName = getFirebaseScreenName(),
        )
    }

    // The lambda receives a viewModelScope and builds the mapper from
    // LanreBexViewDataMapper.DEFAULT.
    viewDataMapper { viewModelScope ->
        LanreBexViewDataMapperFactory.create(
            LanreBexViewDataMapper.DEFAULT,
            viewModelScope,
        )
    }

    orchestrator {
        // requireArguments throws IllegalStateException when the Fragment has no arguments bundle,
        // so opening this view needs arguments that LanreBexView.parseArgs can read. The journal,
        // trips and feature-flag values are resolved here and passed in directly.
        LanreBexOrchestratorFactory.create(
            orchestratorKey = LanreBexOrchestrator.orchestratorKey,
            args = LanreBexView.parseArgs(get<Fragment>().requireArguments()),
            viewDataMapper = getViewDataMapper(),
            navigation = get(),
            analytics = get(),
            pages = pages(),
            journalStatusUseCase = journalStatusUseCase(),
            journalStatusRepository = journalStatusRepository(),
            tripsUseCase = tripsUseCase(),
            tripsRepository = tripsRepository(),
            supportsNewDesignForValleVel = supportsNewDesignForValleVel(),
        )
    }
}
