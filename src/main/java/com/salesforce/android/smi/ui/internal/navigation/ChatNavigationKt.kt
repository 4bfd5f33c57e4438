package com.salesforce.android.smi.ui.internal.navigation

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Unwraps ContextWrapper layers recursively. Returns null when the chain ends without a
 * ComponentActivity.
 */
internal fun Context.getActivity(): ComponentActivity? {
    return when (this) {
        is ComponentActivity -> this
        is ContextWrapper -> this.baseContext.getActivity()
        else -> null
    }
}

/**
 * Throws if this destination has no parent graph. The lookup is cached per back stack entry.
 */
@Composable
@SuppressLint("CheckResult")
internal fun NavBackStackEntry.rememberParentEntry(
    navController: NavHostController
): NavBackStackEntry {
    // First, get the id of the parent of the current destination
    val parentId = destination.parent!!.id
    // Then create a remember block keyed on the current NavBackStackEntry (this)
    return remember(this) {
        // For the given parent id, we're getting the NavBackStackEntry from the navController
        navController.getBackStackEntry(parentId)
    }
}

@Composable
@SuppressLint("CheckResult")
internal inline fun <reified T : ViewModel> NavBackStackEntry.viewModel(
    navController: NavHostController,
    factory: ViewModelProvider.Factory? = null,
): T {
    // Scoping to the parent graph's entry lets every destination in the same nested graph share
    // one instance.
    val parentEntry = rememberParentEntry(navController)
    return viewModel(parentEntry, factory = factory)
}
