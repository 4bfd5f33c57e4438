package com.galrebex.subscriptions.ui.navigation

import androidx.navigation.n_2

/** Default configuration block that does nothing. */
internal object EmptyGraphBuilderBlockOther : (n_2) -> Unit {
    /**
     * Leaves the builder untouched. As an object, one instance is shared by all callers.
     */
    override fun invoke(builder: n_2) {}
}
