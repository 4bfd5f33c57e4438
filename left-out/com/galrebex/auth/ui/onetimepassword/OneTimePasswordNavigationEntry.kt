/*
 * Registers the navigation entry that turns a OneTimePasswordDestination into the one-time
 * password fragment.
 */
package com.galrebex.auth.ui.onetimepassword

import com.galrebex.navigation.NavGraphBuilder
import di.OneTimePasswordSession
import com.galrebex.navigation.destinations.auth.OneTimePasswordDestination

fun NavGraphBuilder.addOneTimePasswordViewEntry() {
    composable(OneTimePasswordDestination::class) {
        // The cast throws ClassCastException if this entry receives any other destination type.
        OneTimePasswordView.newInstance(OneTimePasswordSession((it as OneTimePasswordDestination).session))
    }
}
