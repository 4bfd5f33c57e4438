/*
 * Builds the Koin module for the switch-car screen. `module()` opens a view scope, and
 * `declareDefinitions` registers five definitions, each backed by a `Scope` extension factory
 * below. The orchestrator factory reads navigation and analytics back out of that same scope with
 * `get()`, so those definitions must exist in the scope. It also takes the VIN from the hosting
 * `Fragment`, so a `Fragment` with arguments must be resolvable there.
 */
package com.galrebex.car.software.ui.ota.switchcar

import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.getCarInformationUseCase
import navigation2.supportsComposeNavigation
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * Koin definitions for the switch-car screen, declared inside the view scope keyed by
 * EvteRelDataSource. Each scope gets its own navigation, analytics, mapper and
 * orchestrator.
 */
internal object OtaSwitchCarModule {

    fun module(): Module {
        return module { viewScope<EvteRelDataSource> { declareDefinitions() } }
    }

    private fun ScopeDslWrapper.declareDefinitions() {
        // Each DSL call only records a factory lambda; the `Scope` functions run when the matching
        // definition is first resolved inside a live scope.
        screenName { screenName() }
        navigation { createNavigation() }
        analytics { createAnalytics() }
        viewDataMapper { createViewDataMapper() }
        orchestrator { createOrchestrator() }
    }

    private fun Scope.screenName(): String {
        return ""
    }

    private fun Scope.createNavigation(): OtaSwitchCarNavigation {
        // The back closer, the VIN-change listener and the controller are resolved by type from
        // the scope; only the compose-navigation checker comes from a dedicated helper.
        return OtaSwitchCarNavigation(
            backNavigation = get(),
            otaRestartApplicationUseCase = get(),
            supportsComposeNavigation = this.supportsComposeNavigation(),
            navigation = get(),
        )
    }

    private fun Scope.createAnalytics(): OtaSwitchCarAnalytics {
        return OtaSwitchCarAnalytics(
            analyticsScreenName = getAnalyticsScreenName(),
            tracker = get(),
        )
    }

    private fun Scope.createViewDataMapper(): OtaSwitchCarContract.ViewDataMapper {
        return OtaSwitchCarContract.newViewDataMapper()
    }

    private fun Scope.createOrchestrator(): OtaSwitchCarView {
        // `requireArguments()` throws `IllegalStateException` if the fragment was created without
        // arguments, so the screen must always be opened with a bundle that
        // `EvteRelDataSource.readVin` can read.
        return OtaSwitchCarView.Key.create(
            vin = EvteRelDataSource.readVin(arguments = get<Fragment>().requireArguments()),
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            getCarNicknameUseCase = get(),
            getCarInformationUseCase = getCarInformationUseCase(),
            selectAppModeByIdUseCase = get(),
            setPendingDeeplink = get(),
            viewCoroutineScope = get(),
        )
    }
}
