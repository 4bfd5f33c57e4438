/*
 * Serves as the Compose content lambda of the filter-trips destination: the host calls invoke with
 * a Composer, and invoke hands it to renderContent, which draws the filter-trips view against the
 * held Koin scope.
 */
package com.galrebex.vallevel.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.galrebex.vallevel.ui.filter.view.filterTripsComposeViewForScope
import org.koin.core.scope.Scope

// Screen content for the filter-trips destination.
class FilterTripsContentLambda(
    private val scope: Scope,
    private val animatedScope: AnimatedVisibilityScope,
) : Function2<Composer, Int, Unit> {
    fun renderContent(composer: Composer, changed: Int): Unit {
        filterTripsComposeViewForScope(scope = scope, composer = composer, changed = 0)
    }

    override fun invoke(p1: Composer, p2: Int): Unit {
        renderContent(composer = p1, changed = p2)
    }
}
