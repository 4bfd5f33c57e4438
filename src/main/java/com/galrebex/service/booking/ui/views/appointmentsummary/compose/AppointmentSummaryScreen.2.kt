package com.galrebex.service.booking.ui.views.appointmentsummary.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.b0_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.koin.LocalKoinScope
import com.galrebex.navigation.destinations.servicebooking.AppointmentSummaryDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.BottomTabsDecoratorLocal
import com.galrebex.service.booking.ui.views.appointmentsummary.compose.koinAppointmentSummaryScreen
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope
import app.koin.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools

/**
 * This screen displays the appointment summary.
 */
class AppointmentSummaryScreen(
    private val showBottomTabs: Boolean,
) {
    /**
     * Every step below runs again on each recomposition, since none of it is wrapped in remember.
     */
    @Composable
    fun AnimatedContentScope.renderScreen(
        navEntry: NavBackStackEntry,
    ) {
        // The composition local is read here because the LaunchedEffect body below runs outside
        // composition and cannot read it.
        val localBottomTabsDecorator = BottomTabsDecoratorLocal.current

        val openedDestination = AppointmentSummaryDestination::class
        val koin = NavBackStackScope.getKoin()

        koin.run {
            val scopeId: String = NavBackStackScope.scopeIdOf(navEntry)
            // The fallback with the destination-class qualifier runs only when the lookup by scope
            // id yields null.
            val scope = m().f(scopeId)
                ?: c(scopeId, TypeQualifier(openedDestination))

            // Registered under NavigationDestination too, so lookups by that type get these route
            // arguments.
            val args = navEntry.toRoute<AppointmentSummaryDestination>()

            // the route arguments, the entry and its lifecycle scope are declared in the screen scope
            KoinPlatformTools.synchronized(
                scope,
                AppointmentSummaryDefinition(
                    scope,
                    instance = args,
                    qualifier = null,
                    secondaryTypes = listOf(NavigationDestination::class),
                    allowOverride = true,
                ),
            )

            // allowOverride lets each recomposition replace the earlier registration for the same
            // key without a clash.
            KoinPlatformTools.synchronized(
                scope,
                NavBackStackEntryDefinition(
                    scope,
                    instance = navEntry,
                    qualifier = null,
                    secondaryTypes = listOf(b0_2::class),
                    allowOverride = true,
                ),
            )

            KoinPlatformTools.synchronized(
                scope,
                LifecycleCoroutineScopeDefinition(
                    scope,
                    instance = navEntry.lifecycleScope,
                    qualifier = null,
                    secondaryTypes = listOf(CoroutineScope::class),
                    allowOverride = true,
                ),
            )

            navEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // The id is derived from the same entry as above, so it matches the id the
                    // scope was looked up with.
                    scope.l().d(
                        NavBackStackScope.scopeIdOf(navEntry),
                    )
                }
            })

            scope.u(LocalKoinScope.current)

            // Keyed on the destination, so the orchestrator observer is added once per destination
            // rather than on every recomposition.
            LaunchedEffect(navEntry.destination) {
                val orchestrator: Orchestrator = scope.get()
                // makes the orchestrator follow the lifecycle of the back stack entry
                navEntry.lifecycle.addObserver(orchestrator)
                localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
            }

            ParchViewContainer(
                scope = scope,
                orchestrator = scope.get(),
            ) {
                koinAppointmentSummaryScreen(scope)
            }
        }
    }
}
