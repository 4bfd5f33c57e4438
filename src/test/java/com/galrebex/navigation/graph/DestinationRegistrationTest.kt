/*
 * Builds a real Compose navigation graph and a Koin context around test destinations. It then
 * checks two things: that the app's navigator moves the NavHostController, and that a view scope
 * resolves its declarations. Koin must hold the navigator before any scope resolves it. The
 * controller must get its graph, and be handed to the navigator, before navigateTo runs, because
 * the assertion reads the current destination from that same controller.
 */
package com.galrebex.navigation.graph

import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import com.galrebex.koin.ScopedFragment
import com.galrebex.koin.bindFragmentScope
import com.galrebex.koin.createFragmentScope
import com.galrebex.parch.BaseOrchestrator
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.Serializable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import Uo.NavigationController
import Uo.NavigationDestination

/**
 * Typed routes must be serializable. HomeDestination is the graph's start destination, and
 * DetailDestination carries an id argument.
 */
@Serializable
data object HomeDestination : NavigationDestination

@Serializable
data class DetailDestination(val id: String) : NavigationDestination

/**
 * An empty fragment type that serves only as the key for the viewScope declarations and for the
 * scope created at the end of the test.
 */
internal class DetailView : ScopedFragment()

class DetailNavigation(val navigationController: NavigationController)

/**
 * The orchestrator block fills both constructor arguments with get(), so Koin has to find a
 * DetailNavigation and a CoroutineScope for it.
 */
class DetailOrchestrator(val navigation: DetailNavigation, coroutineScope: CoroutineScope) :
    BaseOrchestrator(coroutineScope)

/**
 * A destination put in the graph with screen<> is reached through the app's NavigationController,
 * and the scope of a view declared with viewScope in a Koin module resolves what the module
 * declares, with the app's own navigation controller from the root scope.
 */
@RunWith(RobolectricTestRunner::class)
class DestinationRegistrationTest {

    @After
    fun tearDown() {
        // Koin is global. Stopping it after each test lets the next test's startKoin start a fresh
        // context.
        stopKoin()
    }

    @Test
    fun reachesARegisteredDestinationAndResolvesTheViewScope() {
        // The cast expects the returned controller to be an AppNavigator, whose navHostController
        // is set once the graph exists.
        val navigator = NavigationController.createNavigatorWithoutMode() as AppNavigator
        startKoin {
            modules(
                module { single<NavigationController> { navigator } },
                viewScope<DetailView> {
                    screenName { "detail" }
                    navigation { DetailNavigation(get()) }
                    orchestrator { DetailOrchestrator(get(), get()) }
                },
            )
        }

        val navController = NavHostController(RuntimeEnvironment.getApplication())
        // The graph's screen destinations are Compose destinations, so a ComposeNavigator has to
        // be registered before createGraph runs.
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        navController.graph = navController.createGraph(startDestination = HomeDestination) {
            screen<HomeDestination>()
            screen<DetailDestination>(showBottomTabs = false)
        }
        navigator.navHostController = navController

        navigator.navigateTo(DetailDestination("42"))

        assertTrue(navController.currentDestination!!.hasRoute<DetailDestination>())

        val view = DetailView()
        // Binding ties the scope to this view. The reads below then come from the viewScope
        // declarations, while the NavigationController comes from the root module.
        val scope = view.createFragmentScope().apply { bindFragmentScope(view) }
        assertEquals("detail", scope.getScreenName())
        assertSame(navigator, scope.get<DetailNavigation>().navigationController)
        // Both types give back the same instance, so the orchestrator declaration answers for
        // Orchestrator too and is kept in the scope rather than made anew on each get.
        assertSame(scope.get<DetailOrchestrator>(), scope.get<Orchestrator>())
    }
}
