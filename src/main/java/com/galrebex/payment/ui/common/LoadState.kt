/*
 * Models a load as loading, error, or loaded with data. Each state overrides toString with a short
 * label, for example Loaded(data=42).
 */
package com.galrebex.payment.ui.common

sealed class LoadState {
    /**
     * T belongs only to this subclass, so a LoadState reference carries no type and data must be
     * cast when read.
     */
    data class LoadedState<out T>(val data: T) : LoadState() {
        override fun toString(): String = "Loaded(data=$data)"
    }

    data object LoadingState : LoadState() {
        override fun toString(): String = "Loading"
    }

    data object ErrorState : LoadState() {
        override fun toString(): String = "Error"
    }
}
