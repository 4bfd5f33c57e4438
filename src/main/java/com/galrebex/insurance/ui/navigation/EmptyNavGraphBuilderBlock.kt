package com.galrebex.insurance.ui.navigation

import androidx.navigation.n_2

/**
 * This is a stateless singleton; invoking it leaves the builder untouched.
 */
internal object EmptyNavGraphBuilderBlock : (n_2) -> Unit {
    override fun invoke(builder: n_2) {}
}
