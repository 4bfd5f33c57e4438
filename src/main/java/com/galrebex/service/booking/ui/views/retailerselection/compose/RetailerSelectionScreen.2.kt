package com.galrebex.service.booking.ui.views.retailerselection.compose

import androidx.compose.animation.b_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.b0_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.koin.LocalKoinScope
import com.galrebex.navigation.destinations.servicebooking.StandAloneRetailerDetailsDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.LocalBottomTabsDecorator
import com.galrebex.service.booking.ui.views.retailerselection.compose.RetailerSelectionScreenFromScope
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope
import app.koin.qualifier.d_2
import rF.a_2

class RetailerSelectionScreen(
    private val showBottomTabs: Boolean,
) {
    @Composable
    operator fun b_2.invoke(navEntry: NavBackStackEntry) {
        // Read in the composable body because the LaunchedEffect block below is a suspend lambda
        // and cannot read composition locals.
        val bottomTabsDecorator = LocalBottomTabsDecorator.current

        val navBackStackScope = NavBackStackScope
        val koin = navBackStackScope.koin
        val childScopeId = navBackStackScope.scopeIdOf(navEntry)
        // Both calls use the id derived from navEntry, and the second call runs only when the
        // first one yields null.
        val tempScope = koin.m().f(childScopeId) ?: koin.c(
            childScopeId,
            d_2(StandAloneRetailerDetailsDestination::class),
        )

        // Expose the route, the back stack entry and its coroutine scope in the screen scope
        a_2.f(
            tempScope,
            RegisterRetailerSelectionDestination(
                scope = tempScope,
                instance = navEntry.toRoute<StandAloneRetailerDetailsDestination>(),
                qualifier = null,
                secondaryTypes = listOf(
                    NavigationDestination::class,
                ),
                allowOverride = true,
            ),
        )
        // Every registration passes allowOverride = true because this body runs again on each
        // recomposition and repeats the same keys.
        a_2.f(
            tempScope,
            RegisterNavBackStackEntry(
                scope = tempScope,
                instance = navEntry,
                qualifier = null,
                secondaryTypes = listOf(
                    b0_2::class,
                ),
                allowOverride = true,
            ),
        )
        a_2.f(
            tempScope,
            RegisterLifecycleCoroutineScope(
                scope = tempScope,
                instance = navEntry.lifecycleScope,
                qualifier = null,
                secondaryTypes = listOf(
                    CoroutineScope::class,
                ),
                allowOverride = true,
            ),
        )

        navEntry.lifecycle.a(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // The id is recomputed from the same entry, so it matches the id used to
                    // obtain tempScope.
                    tempScope.l().d(navBackStackScope.scopeIdOf(navEntry))
                }
            },
        )

        tempScope.u(LocalKoinScope.current)

        // Keyed on the destination, so the observer is added and tab visibility set once per
        // destination rather than on every recomposition.
        LaunchedEffect(navEntry.destination) {
            navEntry.lifecycle.a(
                tempScope.g<LifecycleObserver>(Orchestrator::class, null, null),
            )
            bottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
        }

        val orchestrator = tempScope.g<Orchestrator>(Orchestrator::class, null, null)
        ParchViewContainer(
            tempScope,
            orchestrator,
        ) { RetailerSelectionScreenFromScope(tempScope) }
    }
}
