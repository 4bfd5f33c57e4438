/*
 * Attaches a lifecycle observer from the scope to a navigation entry, then shows or hides the
 * bottom tabs according to showBottomTabs.
 */
package com.galrebex.settings.legal.ui

import androidx.navigation.NavBackStackEntry

import androidx.lifecycle.LifecycleObserver

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.ParchLifecycleObserver
import com.galrebex.presentation.BottomTabsDecorator

import org.koin.core.scope.Scope

suspend fun legalEntryEffect(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: BottomTabsDecorator,
    showBottomTabs: Boolean
) {
    // The observer is fetched as LifecycleObserver under the ParchLifecycleObserver class
    // qualifier and is then tied to this entry's lifecycle.
    navEntry.lifecycle.addObserver(scope.get<LifecycleObserver>(ParchLifecycleObserver::class))
    setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
}
