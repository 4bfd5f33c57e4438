/*
 * Wraps the charging sessions screen as a composable function object that renders ChargingSessions
 * with the Koin scope stored at construction.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.fenritix.ui.chargingsessions.ChargingSessions
import org.koin.core.scope.Scope

/** Composable content of the charging sessions screen, showing [ChargingSessions]. */
class ChargingSessionsScreenContent(
    private val scope: Scope,
    private val animatedScope: AnimatedVisibilityScope,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ChargingSessions(scope)
    }
}
