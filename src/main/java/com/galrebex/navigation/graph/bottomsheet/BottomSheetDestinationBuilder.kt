/*
 * Adapts the bottom sheet navigator to the typed navigation graph DSL: the base builder receives
 * the route class and its argument type map, while this class only stores the sheet's content
 * lambda and hands it to each destination it creates.
 */
package com.galrebex.navigation.graph.bottomsheet

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavType
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Builds the [BottomSheetNavigatorPrime.Destination] of [route] with [content]. The sheet slides
 * by its own state, so the transitions are kept here for the graph's builders only and are not
 * applied to it.
 */
class BottomSheetDestinationBuilder(
    navigator: BottomSheetNavigatorPrime,
    route: KClass<*>,
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>>,
    private val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit,
) : NavDestinationBuilder<BottomSheetNavigatorPrime.Destination>(navigator, route, typeMap) {

    /**
     * The five transition lambdas default to null and are only held here; instantiateDestination
     * passes none of them on.
     */
    var enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null

    var exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null

    var popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null

    var popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null

    var sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)? = null

    /**
     * The created Destination keeps content, which the navigator's sheetContent calls with the top
     * back stack entry.
     */
    override fun instantiateDestination() = BottomSheetNavigatorPrime.Destination(navigator, content)
}
