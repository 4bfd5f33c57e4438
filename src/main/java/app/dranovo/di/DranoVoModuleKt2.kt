/*
 * Registers Koin definitions for the DranoVo timer edit screen, all inside the EditDranoVoView
 * scope. The orchestrator, also bound as Orchestrator, takes its presentable, navigation and
 * analytics from that scope. The presentable is built from the scope's TimerSettingsMapper and
 * LocalTimeFormatter. Both analytics and the orchestrator read the timer bundle from the scope's
 * Fragment arguments, so a Fragment must be resolvable there before either is created.
 */
package app.dranovo.di

import androidx.fragment.app.Fragment
import navigation.BackNavigationWrapper
import com.galrebex.car.charge.braderel.ui.dranovo.common.settings.DranoVoSettingsAnalytics
import com.galrebex.car.charge.braderel.ui.dranovo.common.settings.DranoVoSettingsContract
import com.galrebex.car.charge.braderel.ui.dranovo.common.settings.DranoVoSettingsContract.DranoVoSettingsPresentable
import com.galrebex.car.charge.braderel.ui.dranovo.common.settings.DranoVoSettingsView
import com.galrebex.car.charge.braderel.ui.dranovo.common.settings.EditDranoVoView
import com.galrebex.car.charge.braderel.ui.dranovo.common.settings.createEditDranoVoViewDataMapper
import com.galrebex.car.charge.braderel.ui.dranovo.common.settings.createEditDranoVoViewOrchestrator
import com.galrebex.parch.Orchestrator
import kotlinx.coroutines.CoroutineScope
import logging4.LoggerHolder
import logging4.StackTraceLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import dranovo.mapping.LocalTimeFormatter
import dranovo.mapping.TimerSettingsMapper
import dranovo.mapping.create
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

/**
 * Everything here lives in the EditDranoVoView scope, so each screen instance gets its own
 * objects, dropped when that scope closes.
 */
fun registerViewScopeDefinitions(viewScope: ScopeDslWrapper) {
    viewScope.screenName { "manual schedule" }
    viewScope.navigation { createNavigationDependencies(this, it) }

    viewScope.analytics { createAnalytics(this, it) }

    // Unlike the other definitions, the lambda's argument is passed on as the CoroutineScope that
    // the presentable is built with.
    viewScope.viewDataMapper { params
        ->
        createViewDataMapper(this, params)
    }

    // The extra binding lets code that asks for a plain Orchestrator receive this
    // DranoVoSettingsView.
    viewScope.orchestrator { createOrchestrator(this, it) }.bind<Orchestrator>()

    // Provides the TimerSettingsMapper that createViewDataMapper resolves.
    viewScope.scoped { createSettingsGateway(this, it) }

    // Provides the LocalTimeFormatter that createViewDataMapper resolves.
    viewScope.scoped { createSettingsDataSource(this, it) }
}

/**
 * Wraps the scope's back navigation and navigation objects into one BackNavigationWrapper.
 */
private fun createNavigationDependencies(
    scope: Scope,

    parameters: ParametersHolder,
) = BackNavigationWrapper(
    backNavigation = scope.get(),
    navigation = scope.get()
)

/**
 * Reads the timer type from the Fragment's arguments, so each screen instance reports analytics
 * with the type of the timer it edits.
 */
private fun createAnalytics(scope: Scope, parameters: ParametersHolder): DranoVoSettingsAnalytics {
    val args = scope.get<Fragment>().arguments
    val bundle = EditDranoVoView.fromArguments(args)
    return DranoVoSettingsAnalytics(
        screenName = scope.getAnalyticsScreenName(),
        baseAnalytics = scope.get(),
        timerType = bundle.timerType
    )
}

private fun createViewDataMapper(scope: Scope, coroutineScope: CoroutineScope): DranoVoSettingsPresentable {
    return DranoVoSettingsContract.createEditDranoVoViewDataMapper(
        scope.get<TimerSettingsMapper>(),
        scope.get<LocalTimeFormatter>(),
        coroutineScope
    )
}

/**
 * Parses the timer bundle from the Fragment arguments separately from createAnalytics. It takes
 * the logger from LoggerHolder rather than from the scope. Every other collaborator, including the
 * use cases, is resolved by parameter type.
 */
private fun createOrchestrator(scope: Scope, parameters: ParametersHolder): DranoVoSettingsView {
    return DranoVoSettingsView.createEditDranoVoViewOrchestrator(
        presentable = scope.resolvePresentable(),
        navigation = scope.get(),
        analytics = scope.get(),
        timerBundle = EditDranoVoView.fromArguments(scope.get<Fragment>().arguments),
        getDranoVoUseCase = scope.get(),
        deleteEvteRelTimerUseCase = scope.get(),
        getDefaultEmptyDranoVoUseCase = scope.get(),
        setDranoVoUseCase = scope.get(),
        addDranoVoUseCase = scope.get(),
        logger = LoggerHolder.getDefaultLogger(),
        viewCoroutineScope = scope.get(),
    )
}

private fun createSettingsGateway(scope: Scope, parameters: ParametersHolder): TimerSettingsMapper {
    return TimerSettingsMapper.create(
        localTimeToTextMapper = scope.get()
    )
}

/**
 * Logs through StackTraceLogger directly, while the time format provider comes from the scope.
 */
private fun createSettingsDataSource(scope: Scope, parameters: ParametersHolder): LocalTimeFormatter {
    return LocalTimeFormatter.create(
        timeFormatProvider = scope.get(),
        logger = StackTraceLogger
    )
}

/**
 * The view scope definitions exist only while an EditDranoVoView scope is open.
 */
object DranoVoModuleKt2 {
    /**
     * Each call builds a new Module object holding the scope block.
     */
    fun dranoVoModule() = module {
        // The view scope definitions are registered through a wrapper around the Koin scope DSL.
        scope<EditDranoVoView> { registerViewScopeDefinitions(ScopeDslWrapper(this)) }
    }
}
