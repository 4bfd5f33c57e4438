package com.galrebex.vallevel.ui

import androidx.navigation.n_2

object EmptyScreenBuilder : Function1<n_2, Unit>{
    /**
     * Leaves the builder unchanged, so invoking this object has no effect.
     */
    override fun invoke(builder: n_2) {
        
    }
}
