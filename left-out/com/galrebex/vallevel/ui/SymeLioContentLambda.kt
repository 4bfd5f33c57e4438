/*
 * Serves as the Compose content lambda of the edit-trips destination: invoke passes the Composer
 * and flags to renderContent, which draws SymeLioScreen against the held Koin scope.
 */
package com.galrebex.vallevel.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.galrebex.vallevel.ui.edit.view.SymeLioScreen
import org.koin.core.scope.Scope

// Screen content for the edit-trips destination.
class SymeLioContentLambda(
    private val scope: Scope,
    private val animatedScope: AnimatedVisibilityScope,
) : Function2<Composer, Int, Unit> {
    fun renderContent(composer: Composer, changed: Int): Unit {
        SymeLioScreen(scope = scope, composer = composer, changed = 0)
    }

    override fun invoke(p1: Composer, p2: Int): Unit {
        renderContent(composer = p1, changed = p2)
    }
}
