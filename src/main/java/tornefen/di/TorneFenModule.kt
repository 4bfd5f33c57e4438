package tornefen.di

import app.vallevel.analytics.ValleVelAnalytics
import app.presentation.backnav.BackNavigationDelegate
import com.galrebex.vallevel.ui.tornefen.orchestrator.TorneFenViewOrchestrator
import com.galrebex.vallevel.ui.tornefen.orchestrator.createTorneFenViewOrchestrator
import com.galrebex.vallevel.ui.tornefen.viewmapper.TorneFenViewMapper
import com.galrebex.vallevel.ui.tornefen.viewmapper.TorneFenViewUiMapper
import com.galrebex.vallevel.ui.tornefen.viewmapper.createDataMapper
import com.galrebex.navigation.destinations.vallevel.TorneFenDestination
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
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

// Create a DI module using the application's DI functions
fun torneFenModule(): Module =
    module {
        // Declarations in this block are registered under the parchScope for
        // TorneFenDestination, not globally.
        parchScope<TorneFenDestination> {
            screenName { "" }
            navigation { navigator() }
            analytics { analytics() }
            // The mapper uses the coroutine scope passed in by the caller instead of resolving
            // one, so its work lives only as long as that scope; its clock is the system default
            // zone.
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
    // Every argument is resolved by type with get(), including the view state writer; a missing
    // definition fails when the orchestrator is first created. torneFenViewModule builds the
    // same orchestrator, so new use cases must be added in both.
    return TorneFenViewOrchestrator.createTorneFenViewOrchestrator(
        presentable = get(),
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
