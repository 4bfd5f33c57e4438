package com.galrebex.navigation.graph.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.compose.LocalOwnersProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first

/**
 * Shows the destinations registered through [BottomSheetDestinationBuilder] in a modal bottom
 * sheet. The host lays out [sheetContent] with [sheetState]; the sheet shows the top entry of this
 * navigator's back stack and opens while the stack has one. Hiding the sheet pops that entry.
 */
@Navigator.Name("BottomSheetNavigator")
class BottomSheetNavigatorPrime(
    val sheetState: ModalBottomSheetState,
) : Navigator<BottomSheetNavigatorPrime.Destination>() {

    // Snapshot state, so that sheetContent reads the back stack once the controller attaches.
    private var attached by mutableStateOf(false)

    private val backStack: StateFlow<List<NavBackStackEntry>>
        get() = if (attached) state.backStack else MutableStateFlow(emptyList())

    /**
     * The content of the top entry, for the host's sheet.
     */
    val sheetContent: @Composable ColumnScope.() -> Unit = {
        val saveableStateHolder = rememberSaveableStateHolder()
        val entries by backStack.collectAsState()
        val latestEntry = entries.lastOrNull()

        LaunchedEffect(latestEntry) {
            if (latestEntry != null) sheetState.show() else sheetState.hide()
        }
        // Once the sheet has shown the entry, hiding it (by a swipe or a tap on the scrim) pops it.
        LaunchedEffect(latestEntry) {
            if (latestEntry != null) {
                snapshotFlow { sheetState.isVisible }.dropWhile { !it }.first { !it }
                state.pop(latestEntry, false)
            }
        }

        latestEntry?.LocalOwnersProvider(saveableStateHolder) {
            (latestEntry.destination as Destination).content(this, latestEntry)
        }
    }

    override fun onAttach(state: NavigatorState) {
        super.onAttach(state)
        attached = true
    }

    override fun createDestination() = Destination(this) {}

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?,
    ) {
        entries.forEach { state.push(it) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
    }

    /**
     * A bottom sheet destination. As a [FloatingWindow], the screen below it stays shown.
     */
    class Destination(
        navigator: Navigator<out NavDestination>,
        internal val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit,
    ) : NavDestination(navigator), FloatingWindow
}

/**
 * A [BottomSheetNavigatorPrime] over a hidden sheet state, kept across recomposition.
 */
@Composable
fun rememberBottomSheetNavigatorPrime(): BottomSheetNavigatorPrime {
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    return remember(sheetState) { BottomSheetNavigatorPrime(sheetState) }
}
