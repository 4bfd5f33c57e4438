/*
 * Builds the dependency-injection module for the minimum battery level settings screen.
 * createModule opens a view scope tied to LanleRelSettingsFragment, and defineViewScope registers
 * the screen name, navigation, analytics, view-data mapper and orchestrator inside it. The
 * orchestrator resolves navigation and analytics from this same scope and reads its arguments from
 * the fragment's bundle. It takes a CoroutineScope from the container as its parent, while the
 * mapper receives its scope as a lambda parameter.
 */
package app.lanlerel.di

import androidx.fragment.app.Fragment
import app.di7.ScopeDslWrapper as ViewScopeContext
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import app.mapping.measures.MeasureConverter
import app.mapping.measures.createConverter
import app.tracking.ScreenEventTracker
import com.galrebex.car.charge.braderel.domain.usecase.ChargeDetails
import com.galrebex.car.charge.braderel.domain.usecase.GetEvteRelLanleRelStatusUseCase as DranoVo2
import com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings.LanleRelAnalytics
import com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings.LanleRelSettingsArguments
import com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings.LanleRelSettingsFragment
import com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings.LanleRelSettingsOrchestrator
import com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings.LanleRelViewDataFactory
import com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings.create
import com.galrebex.presentation.ScreenCloser
import kotlinx.coroutines.CoroutineScope
import logging4.LoggerHolder
import navigation.lanlerel.LanleRelNavigation
import org.koin.core.module.Module

/**
 * Every definition below lives in the view scope of LanleRelSettingsFragment and resolves only
 * inside that scope.
 */
internal fun createModule(): Module = viewScope<LanleRelSettingsFragment> {
    defineViewScope()
}

private fun ViewScopeContext.defineViewScope() {
    screenName {
        "minimum battery level"
    }

    navigation {
        // Back navigation is delegated to the ScreenCloser resolved from the container.
        LanleRelNavigation(
            backNavigation = get<ScreenCloser>(),
        )
    }

    analytics {
        LanleRelAnalytics(
            screenName = getAnalyticsScreenName(),
            tracker = get<ScreenEventTracker>(),
        )
    }

    // The coroutine scope is handed in by viewDataMapper rather than resolved with get.
    viewDataMapper { coroutineScope ->
        LanleRelViewDataFactory.create(
            measureConverter = get<MeasureConverter>(),
            coroutineScope = coroutineScope,
        )
    }

    // Registered under its own type and additionally bound as an Orchestrator.
    orchestrator {
        LanleRelSettingsOrchestrator.create(
            ui = resolvePresentable(),
            navigation = get<LanleRelNavigation>(),
            analytics = get<LanleRelAnalytics>(),
            args = get<Fragment>().requireArguments().let {
                LanleRelSettingsArguments.fromBundle(it)
            },
            dranoVo2 = get<DranoVo2>(),
            chargeDetails = get<ChargeDetails>(),
            logger = LoggerHolder.logger,
            parentScope = get<CoroutineScope>(),
        )
    }

    scoped {
        // Supplies the MeasureConverter that the view-data mapper requests with get.
        MeasureConverter.createConverter()
    }
}
