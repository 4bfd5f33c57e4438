package com.galrebex.navigation.graph

import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import com.galrebex.koin.LocalScope
import com.galrebex.navigation.graph.NavBackStackScope.scopeId
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.BackPressHandler
import com.galrebex.presentation.EnabledGate
import com.galrebex.presentation.ScreenEvents
import com.galrebex.presentation.bottomTabsDecoratorLocal
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import Uo.FragmentRegistry
import Uo.NavigationDestination
import navigation.argtypes.navTypes

/**
 * A composable function that embeds a [Fragment] within a [FragmentContainerView].
 *
 * The container id is kept across recomposition and configuration changes. When [navEntry] is
 * destroyed, the fragment in the container is cleaned up in a new fragment transaction. Back
 * presses are passed to the fragment when it handles them.
 *
 * @param navEntry The [NavBackStackEntry] whose lifecycle bounds the embedded Fragment.
 * @param modifier A [Modifier] to style the layout of the [FragmentContainerView].
 * @param buildFragment A lambda function that creates the [Fragment] instance when a new container is made.
 */
@Composable
fun FragmentContainer(
    navEntry: NavBackStackEntry,
    modifier: Modifier = Modifier,
    buildFragment: () -> Fragment,
) {
    val context = LocalContext.current

    // Saved so that after recreation the id matches the container the restored fragment was placed
    // in, and the lookups below find it; generateViewId keeps each container's id distinct.
    val containerId = rememberSaveable { mutableIntStateOf(View.generateViewId()) }

    // Null when the context is not a FragmentActivity; every fragment step below is then skipped.
    val fragmentManager: FragmentManager? = remember(navEntry) { (context as? FragmentActivity)?.supportFragmentManager }

    BackHandler {
        // The fragment is looked up at press time. If it is neither type, the press is still
        // consumed and nothing happens.
        when (val fragment = fragmentManager?.findFragmentById(containerId.intValue)) {
            is BackPressHandler -> fragment.onBackPressed()
            is EnabledGate -> fragment.applyEnabled(true)
        }
    }

    // Keyed on navEntry, so the observer is registered once per entry rather than on every
    // recomposition.
    LaunchedEffect(navEntry) {
        val observer = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // If the container holds no fragment, no transaction is started.
                fragmentManager?.findFragmentById(containerId.intValue)?.let { f ->
                    if (fragmentManager != null) {
                        // Cleans up the fragment and commits the transaction.
                        val transaction = fragmentManager.beginTransaction()
                        transaction.remove(f)
                        transaction.commitAllowingStateLoss()
                    }
                }
            }
        }

        navEntry.lifecycle.addObserver(observer)
    }

    AndroidView(
        factory = { ctx ->
            fragmentManager?.findFragmentById(containerId.intValue)?.view?.parent
                .let { it as? FragmentContainerView }
                ?: FragmentContainerView(ctx).apply {
                    // The id is set before the transaction, because the fragment is placed by
                    // container id.
                    id = containerId.intValue

                    if (fragmentManager != null) {
                        // Places the built fragment in the new container and commits the transaction.
                        val transaction = fragmentManager.beginTransaction()
                        transaction.replace(containerId.intValue, buildFragment())
                        transaction.commitAllowingStateLoss()
                    }
                }
        },
        // Size modifier followed by two window insets padding modifiers from the layout library.
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding(),
        update = {},
    )
}

/**
 * Updates the visibility of the Bottom Tab Navigation through the given decorator.
 *
 * @param bottomTabsDecorator The decorator that controls the Bottom Tab Navigation.
 * @param showBottomNavigation Whether to display the Bottom Tab Navigation.
 */
fun setBottomTabsVisible(bottomTabsDecorator: ScreenEvents, showBottomNavigation: Boolean) {
    if (showBottomNavigation) {
        bottomTabsDecorator.onHidden()
    } else {
        bottomTabsDecorator.onShown()
    }
}

/**
 * Registers the composable destination [T].
 *
 * Each back stack entry gets a Koin scope of its own, qualified by [T] so that the definitions of
 * parchScope<T> apply. It holds the destination (also as [NavigationDestination]), the entry (also
 * as [ViewModelStoreOwner]) and the entry's lifecycle scope (also as [CoroutineScope]), and is
 * linked to the scope of the enclosing composition. The scope's [Orchestrator] follows the entry's
 * lifecycle, and the scope is deleted when the entry is destroyed.
 *
 * Without [content], the fragment registered for [T] in the [FragmentRegistry] is shown.
 *
 * @param typeMap navigation types of the destination's custom argument types, beside the app's [navTypes]
 *   (VIN, map centre, filter and template bundles ...).
 * @param deepLinks base paths of the links that open the destination; the route's arguments follow them
 *   as path (required) and query (optional) parameters.
 * @param showBottomTabs whether the bottom tabs show while the destination is on top.
 */
inline fun <reified T : NavigationDestination> NavGraphBuilder.screen(
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
    deepLinks: List<String> = emptyList(),
    showBottomTabs: Boolean = true,
    noinline content: (@Composable Scope.(AnimatedContentScope) -> Unit)? = null,
) {
    composable<T>(typeMap = navTypes + typeMap, deepLinks = deepLinks.map { navDeepLink<T>(basePath = it, typeMap = navTypes + typeMap) }) { navEntry ->
        val scope = rememberDestinationScope(navEntry, TypeQualifier(T::class)) {
            it.declare(navEntry.toRoute<T>(), secondaryTypes = listOf(NavigationDestination::class))
        }
        DestinationContent(navEntry, scope, showBottomTabs) {
            if (content != null) scope.content(this) else scope.RegisteredFragmentContent()
        }
    }
}

/**
 * Registers the destination [T] shown by a [Fragment] in a [FragmentContainer], with the same
 * scope as [screen]. Without [fragment], the fragment registered for [T] in the [FragmentRegistry]
 * is built.
 */
inline fun <reified T : NavigationDestination> NavGraphBuilder.screenFragment(
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
    deepLinks: List<String> = emptyList(),
    showBottomTabs: Boolean = true,
    noinline fragment: Scope.(NavBackStackEntry) -> Fragment = { registeredFragment() },
) {
    composable<T>(typeMap = navTypes + typeMap, deepLinks = deepLinks.map { navDeepLink<T>(basePath = it, typeMap = navTypes + typeMap) }) { navEntry ->
        val scope = rememberDestinationScope(navEntry, TypeQualifier(T::class)) {
            it.declare(navEntry.toRoute<T>(), secondaryTypes = listOf(NavigationDestination::class))
        }
        DestinationContent(navEntry, scope, showBottomTabs) {
            FragmentContainer(navEntry) { scope.fragment(navEntry) }
        }
    }
}

/**
 * Registers the bottom sheet destination [T], drawn over the screen below it with the same scope
 * as [screen]. The bottom tabs keep their state. Without [content], the destination shows the
 * fragment registered for [T] in the [FragmentRegistry], as [bottomSheetFragment] does.
 */
inline fun <reified T : NavigationDestination> NavGraphBuilder.bottomSheet(
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
    deepLinks: List<String> = emptyList(),
    noinline content: (@Composable Scope.() -> Unit)? = null,
) {
    if (content == null) {
        bottomSheetFragment<T>(typeMap = typeMap, deepLinks = deepLinks)
        return
    }
    dialog<T>(typeMap = navTypes + typeMap, deepLinks = deepLinks.map { navDeepLink<T>(basePath = it, typeMap = navTypes + typeMap) }) { navEntry ->
        val scope = rememberDestinationScope(navEntry, TypeQualifier(T::class)) {
            it.declare(navEntry.toRoute<T>(), secondaryTypes = listOf(NavigationDestination::class))
        }
        DestinationContent(navEntry, scope, showBottomTabs = null) { scope.content() }
    }
}

/**
 * Registers the bottom sheet destination [T] shown by a fragment, with the same scope as
 * [screen]. The fragment is hosted in a [FragmentContainer], which takes the place of the screen
 * below; the bottom tabs keep their state. Without [fragment], the fragment registered for [T] in
 * the [FragmentRegistry] is built.
 */
inline fun <reified T : NavigationDestination> NavGraphBuilder.bottomSheetFragment(
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
    deepLinks: List<String> = emptyList(),
    noinline fragment: Scope.(NavBackStackEntry) -> Fragment = { registeredFragment() },
) {
    composable<T>(typeMap = navTypes + typeMap, deepLinks = deepLinks.map { navDeepLink<T>(basePath = it, typeMap = navTypes + typeMap) }) { navEntry ->
        val scope = rememberDestinationScope(navEntry, TypeQualifier(T::class)) {
            it.declare(navEntry.toRoute<T>(), secondaryTypes = listOf(NavigationDestination::class))
        }
        DestinationContent(navEntry, scope, showBottomTabs = null) {
            FragmentContainer(navEntry) { scope.fragment(navEntry) }
        }
    }
}

/**
 * Registers the nested graph [T] that opens at [startDestination]; [deepLinks] open the graph.
 */
inline fun <reified T : NavigationDestination> NavGraphBuilder.nestedNavigation(
    startDestination: NavigationDestination,
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
    deepLinks: List<String> = emptyList(),
    noinline builder: NavGraphBuilder.() -> Unit,
) {
    navigation<T>(
        startDestination = startDestination,
        typeMap = navTypes + typeMap,
        deepLinks = deepLinks.map { navDeepLink<T>(basePath = it, typeMap = navTypes + typeMap) },
        builder = builder,
    )
}

/**
 * The Koin scope of [navEntry], made on first composition by [declareDestination] and deleted when
 * the entry is destroyed.
 */
@PublishedApi
@Composable
internal fun rememberDestinationScope(
    navEntry: NavBackStackEntry,
    qualifier: TypeQualifier,
    declareDestination: (Scope) -> Unit,
): Scope {
    val parentScope = LocalScope.current
    return remember(navEntry) {
        val koin = NavBackStackScope.getKoin()
        val scopeId = navEntry.scopeId()
        koin.getScopeOrNull(scopeId) ?: koin.createScope(scopeId, qualifier).also { scope ->
            declareDestination(scope)
            scope.declare(navEntry, secondaryTypes = listOf(ViewModelStoreOwner::class))
            scope.declare(navEntry.lifecycleScope, secondaryTypes = listOf(CoroutineScope::class))
            scope.linkTo(parentScope)
            navEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    koin.deleteScope(scopeId)
                }
            })
        }
    }
}

/**
 * Shows [content] with [scope] as the composition's scope. The scope's orchestrator, when it has
 * one, follows the entry's lifecycle and is started; [showBottomTabs] null leaves the bottom tabs
 * as they are.
 */
@PublishedApi
@Composable
internal fun DestinationContent(
    navEntry: NavBackStackEntry,
    scope: Scope,
    showBottomTabs: Boolean?,
    content: @Composable () -> Unit,
) {
    val bottomTabsDecorator = if (showBottomTabs != null) bottomTabsDecoratorLocal.current else null
    val orchestrator = remember(scope) { scope.getOrNull<Orchestrator>() }
    // Keyed on the destination, so this runs once and not on every recomposition.
    LaunchedEffect(navEntry.destination) {
        orchestrator?.let { navEntry.lifecycle.addObserver(it) }
        if (bottomTabsDecorator != null && showBottomTabs != null) {
            setBottomTabsVisible(bottomTabsDecorator, showBottomTabs)
        }
    }
    if (orchestrator != null) {
        scope.ParchViewContainer(orchestrator, content)
    } else {
        CompositionLocalProvider(LocalScope provides scope, content = content)
    }
}

/**
 * The fragment registered in the [FragmentRegistry] for the destination of this scope.
 */
fun Scope.registeredFragment(): Fragment {
    val destination = get<NavigationDestination>()
    return checkNotNull(get<FragmentRegistry>().createFragment(destination)) {
        "No fragment registered for $destination"
    }
}

/**
 * Hosts the fragment registered for the destination of this scope.
 */
@Composable
fun Scope.RegisteredFragmentContent() {
    val navEntry = get<NavBackStackEntry>()
    FragmentContainer(navEntry) { registeredFragment() }
}
