/*
 * Resolves the Orchestrator observer, attaches it to the entry's lifecycle, and then applies the
 * bottom-tab setting.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

/**
 * スコープから取得した `Orchestrator` をエントリのライフサイクルに渡し、ボトムタブの表示を設定する。
 */
suspend fun ScreenLifecycleEffect(
  navEntry: NavBackStackEntry,
  scope: Scope,
  localBottomTabsDecorator: ScreenEvents,
  showBottomTabs: Boolean
) {
  // Koin must hold this definition in the scope, or resolution fails. A newly added observer is
  // brought up to the lifecycle's current state.
  navEntry.lifecycle.addObserver(scope.get<LifecycleObserver>(Orchestrator::class, null, null));
  setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs);
}
