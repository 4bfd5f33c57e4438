package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.galrebex.root.tabs.root.ScopedCarTabRootScreen
import org.koin.core.scope.Scope

/**
 * Shows the car tab root screen for [scope].
 */
@Composable
fun ScopedRootContent(
    scope: Scope,
    animatedScope: AnimatedContentScope,
) = ScopedCarTabRootScreen(scope)
