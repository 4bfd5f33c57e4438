/*
 * Composable side effect that uses the receiver Koin scope to find a ParchLifecycleObserver for
 * the given back-stack entry and then sets the bottom tabs through the decorator.
 */
package com.galrebex.settings.legal.ui

import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.ParchLifecycleObserver
import com.galrebex.presentation.BottomTabsDecorator
import org.koin.core.scope.Scope

/**
 * Hands the scope's [ParchLifecycleObserver] to the lifecycle of [navBackStackEntry] and applies
 * the bottom tabs visibility.
 */
@Composable
fun Scope.LegalDocumentsEffect(
  navBackStackEntry: NavBackStackEntry,
  localBottomTabsDecorator: BottomTabsDecorator,
  showBottomTabs: Boolean,
) {
  // The Unit key stops this block from restarting on recomposition, so it runs each time the
  // composable enters composition, and a changed showBottomTabs is not re-applied while it stays
  // composed.
  LaunchedEffect(Unit) {
    navBackStackEntry.lifecycle.addObserver(
      get(ParchLifecycleObserver::class, null, null),
    )
    localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
  }
}
