/*
 * A navigation graph builder action that adds nothing to the builder.
 */
package com.galrebex.vallevel.ui

import androidx.navigation.NavGraphBuilder

public object NoOpNavGraphBuilderAction : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        // no-op
    }
}
