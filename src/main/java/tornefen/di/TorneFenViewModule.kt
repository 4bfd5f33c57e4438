package tornefen.di

import app.vallevel.analytics.ValleVelAnalytics
import app.presentation.backnav.BackNavigationDelegate
import com.galrebex.vallevel.ui.tornefen.orchestrator.TorneFenViewOrchestrator
import com.galrebex.vallevel.ui.tornefen.orchestrator.createTorneFenViewOrchestrator
import com.galrebex.vallevel.ui.tornefen.view.TorneFenView
import com.galrebex.vallevel.ui.tornefen.viewmapper.TorneFenViewMapper
import com.galrebex.vallevel.ui.tornefen.viewmapper.TorneFenViewUiMapper
import com.galrebex.vallevel.ui.tornefen.viewmapper.createDataMapper
import com.galrebex.parch.Orchestrator
import java.time.Clock
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

// Create a module using the application's DI functions
fun torneFenViewModule(): Module =
    module {
        // These are the same definitions as torneFenModule, registered under the
        // TorneFenView scope instead of the destination.
        viewScope<TorneFenView> {
            screenName { "trip insights screen" }
            navigation { navigator() }
            analytics { analytics() }
            // The mapper uses the coroutine scope passed in by the caller, so its work stops when
            // that scope ends; its clock is the system default zone.
            viewDataMapper { coroutineScope -> viewDataMapper(coroutineScope) }
            // bind also registers the orchestrator under Orchestrator, so lookups by that type
            // resolve this instance.
            orchestrator { orchestrator() } bind Orchestrator::class
        }
    }

// Function to create a BackNavigationDelegate instance with required dependencies
private fun Scope.navigator(): BackNavigationDelegate =
    BackNavigationDelegate(backNavigation = get())

// Function to create a ValleVelAnalytics instance with required dependencies
private fun Scope.analytics(): ValleVelAnalytics =
    ValleVelAnalytics(
        screenName = getAnalyticsScreenName(),
        baseAnalytics = get(),
    )

// Function to create a TorneFenViewMapper instance with required dependencies
private fun Scope.viewDataMapper(
    coroutineScope: CoroutineScope,
): TorneFenViewMapper.TorneFenViewMapperFull =
    TorneFenViewMapper.createDataMapper(
        coroutineScope = coroutineScope,
        clock = Clock.systemDefaultZone(),
        torneFenViewUiMapper = TorneFenViewUiMapper(
            distanceFormatter = get(),
            volumeFormatter = get(),
            electricFormatter = get(),
        ),
    )

// Function to create a TorneFenViewOrchestrator instance with required dependencies
private fun Scope.orchestrator(): TorneFenViewOrchestrator {
    // Only the view state writer comes from resolvePresentable(); every other argument is a plain
    // get() lookup. The argument list mirrors the orchestrator in torneFenModule, so keep both
    // in step when use cases change.
    return TorneFenViewOrchestrator.createTorneFenViewOrchestrator(
        presentable = resolvePresentable(),
        navigation = get(),
        analytics = get(),
        viewCoroutineScope = get(),
        getActiveDateSegmentUseCase = get(),
        getDateTimeSpanUseCase = get(),
        setActiveDateSegmentUseCase = get(),
        setPreviousDateTimeSpanUseCase = get(),
        setNextDateTimeSpanUseCase = get(),
        getTorneFenMinTimestampUseCase = get(),
        getTorneFenMaxTimestampUseCase = get(),
        getTorneFenInformationUseCase = get(),
    )
}
