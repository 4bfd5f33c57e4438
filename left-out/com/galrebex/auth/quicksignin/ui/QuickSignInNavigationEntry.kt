/*
 * Adds the quick sign-in screen to the navigation graph under QuickSignInDestination, backed by
 * QuickSignInView.
 */
package com.galrebex.auth.quicksignin.ui

import com.galrebex.navigation.NavGraphBuilder
import destination.QuickSignInDestination

fun NavGraphBuilder.addQuickSignInDestinationViewEntry() {
    addComposeNavigationEntry(QuickSignInDestination::class,
        viewFragment = { QuickSignInView.newInstance() })
}
