package com.galrebex.vallevel.ui

import androidx.navigation.NavGraphBuilder

/**
 * Ignores its argument, for callers that need an NavGraphBuilder callback but no changes.
 */
object NoOpNavGraphConfigurer : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) = Unit
}
