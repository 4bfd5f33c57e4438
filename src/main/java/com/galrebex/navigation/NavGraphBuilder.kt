package com.galrebex.navigation

import Uo.FragmentRegistry
import Uo.NavigationDestination
import Uo.createFragmentRegistry
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/**
 * Builds the fragment navigation graph: each add…Entry extension registers the fragment factory of
 * one destination type on the wrapped [FragmentRegistry]. The entries name the same registration
 * under several verbs; all of them register a screen, except [dialog], which shows as a bottom sheet.
 * The builder is itself the registry it fills, so it can be handed on wherever one is read.
 */
class NavGraphBuilder(private val registry: FragmentRegistry) : FragmentRegistry by registry {

    fun <T : NavigationDestination> fragment(route: KClass<T>, content: (T) -> Fragment) =
        registry.registerFragmentBuilder(route, content)

    inline fun <reified T : NavigationDestination> fragment(noinline content: (T) -> Fragment) =
        fragment(T::class, content)

    fun <T : NavigationDestination> composable(route: KClass<T>, content: (T) -> Fragment) = fragment(route, content)

    fun <T : NavigationDestination> addEntry(route: KClass<T>, content: (T) -> Fragment) = fragment(route, content)

    fun <T : NavigationDestination> addViewEntry(route: KClass<T>, content: (T) -> Fragment) = fragment(route, content)

    fun <T : NavigationDestination> addFragmentEntry(route: KClass<T>, content: (T) -> Fragment) = fragment(route, content)

    fun <T : NavigationDestination> addDestination(route: KClass<T>, content: (T) -> Fragment) = fragment(route, content)

    fun <T : NavigationDestination> destination(route: KClass<T>, content: (T) -> Fragment) = fragment(route, content)

    fun <T : NavigationDestination> entry(route: KClass<T>, content: (T) -> Fragment) = fragment(route, content)

    fun <T : NavigationDestination> register(route: KClass<T>, content: (T) -> Fragment) = fragment(route, content)

    fun <T : NavigationDestination> dialog(route: KClass<T>, content: (T) -> Fragment) {
        registry.registerPresentationType(route, PresentationType.BottomSheet)
        fragment(route, content)
    }

    companion object
}

/** A builder over a new, empty registry. */
fun NavGraphBuilder.Companion.create(): NavGraphBuilder = NavGraphBuilder(FragmentRegistry.createFragmentRegistry())
