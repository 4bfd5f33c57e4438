/*
 * Sets up the scoped dependencies for BradeRelErrorView: a fixed screen name, navigation,
 * analytics, a view data mapper and an orchestrator. The orchestrator is built from the hosting
 * fragment's arguments and is also registered as the scope's BackPressHandler, so back presses
 * reach the same instance that shows the error.
 */
package com.galrebex.fenritix.ui.errorview

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.viewScreenName
import com.galrebex.fenritix.domain.entity.chargingsession.BradeRelError
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Koin module for the Remote Charging Error View.
 */
fun bradeRelErrorViewModule(): Module = viewScope<BradeRelErrorView> {
    screenName { "startChargingTimeout_view" }
    navigation { BradeRelErrorNavigation(get()) }
    analytics { FetchPrivacyPolicyUseCase(viewScreenName(), get()) }
    viewDataMapper { GlassCardPresentationMapper.createViewDataMapper() }

    orchestrator {
        // requireArguments throws if the fragment was created without arguments, so the error type
        // must be supplied whenever this view is opened.
        val arguments = get<Fragment>().requireArguments()
        BradeRelErrorViewOrchestrator.create(
            BradeRelError(BradeRelErrorView.errorTypeFrom(arguments)),
            presentable(),
            get(),
            get(),
            viewCoroutineScope()
        )
    } bind BackPressHandler::class
}
