/*
 * Registers the Koin definitions for the edit timer screen inside the scope of EditTimerView.
 * These are the screen name, the result navigator, analytics, the presenter, the orchestrator and
 * a CyviVexMapper. module() wraps registerViewScope in viewScope, so each definition is created
 * per view scope rather than globally. The orchestrator is assembled last and pulls the presenter
 * through resolvePresentable. It pulls navigation, analytics and the view coroutine scope through
 * get(). It reads its timer bundle from the hosting Fragment's arguments, so it depends on every
 * other entry in this scope plus the Fragment being resolvable there.
 */
package cyvivex.di

import androidx.fragment.app.Fragment
import app.climate.timer.CyviVexMapper
import app.climate.timer.createCyviVexMapper
import app.common.time.DateTimeProvider
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import app.timerresult.navigation.TimerResultNavigator
import com.galrebex.car.climate.ui.edittimer.EditTimerAnalytics
import com.galrebex.car.climate.ui.edittimer.EditTimerPresentation
import com.galrebex.car.climate.ui.edittimer.EditTimerView
import com.galrebex.car.climate.ui.edittimer.EditTimerViewOrchestrator
import com.galrebex.car.climate.ui.edittimer.createOrchestrator
import com.galrebex.car.climate.ui.edittimer.createPresenter
import com.galrebex.parch.Orchestrator
import kotlinx.coroutines.CoroutineScope
import logging4.LoggerHolder
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

internal object EditTimerDiDefinitions {

    private fun ScopeDslWrapper.registerViewScope() {
        screenName { editTimerScreenName() }

        navigation { provideNavigation() }
        analytics { provideAnalytics() }

        // The presenter does not choose its own coroutine scope; it uses the one that the
        // viewDataMapper DSL passes into this lambda.
        viewDataMapper { coroutineScope -> provideViewDataMapper(coroutineScope) }
        // Binding to Orchestrator lets a lookup by the generic Orchestrator type return this same
        // scoped EditTimerViewOrchestrator.
        orchestrator { provideOrchestrator() } bind Orchestrator::class

        scoped { provideScoped() }
    }

    private fun editTimerScreenName() = "climate timer"

    /**
     * Both navigator arguments are resolved from this scope by type, so whatever back navigation
     * and navigation the scope provides is what the result navigator drives.
     */
    private fun Scope.provideNavigation(): TimerResultNavigator {
        return TimerResultNavigator(
            backNavigation = get(),
            navigation = get(),
        )
    }

    private fun Scope.provideAnalytics(): EditTimerAnalytics {
        return EditTimerAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
        )
    }

    private fun Scope.provideViewDataMapper(coroutineScope: CoroutineScope): EditTimerPresentation.EditTimerFullPresentation {
        return EditTimerPresentation.createPresenter(
            domainToViewTimerMapper = get(),
            timeProvider = get(),
            coroutineScope = coroutineScope,
            logger = LoggerHolder.getDefaultLogger(),
        )
    }

    /**
     * The orchestrator has no default timer: the bundle comes from EditTimerView.parseTimerBundle
     * applied to the scoped Fragment's arguments at creation time, so arguments set after
     * resolution are not seen.
     */
    private fun Scope.provideOrchestrator(): EditTimerViewOrchestrator {
        return EditTimerViewOrchestrator.createOrchestrator(
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            logger = LoggerHolder.getDefaultLogger(),
            timerBundle = EditTimerView.parseTimerBundle(get<Fragment>().arguments),
            getTimerUseCase = get(),
            createEmptyTimerUseCase = get(),
            getTimerCapabilitiesUseCase = get(),
        )
    }

    /**
     * CyviVexMapper for this view scope, built from the DateTimeProvider resolved here.
     */
    private fun Scope.provideScoped(): CyviVexMapper {
        return CyviVexMapper.createCyviVexMapper(
            timeProvider = get<DateTimeProvider>(),
            logger = LoggerHolder.getDefaultLogger(),
        )
    }

    // Definitions live in the scope of the edit timer view
    fun module(): Module = module {
        // Keying the scope on EditTimerView means these definitions resolve only from within that
        // view's scope.
        viewScope<EditTimerView> { registerViewScope() }
    }
}
