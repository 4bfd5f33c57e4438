package com.galrebex.mvpvm

import kotlinx.coroutines.CoroutineScope
import view.CoroutineScopeProvider

/**
 * The view data side of a presenter: it supplies the scope the presenter runs its coroutines in.
 */
interface MvpBuilder : CoroutineScopeProvider {

    fun viewModelScope(): CoroutineScope

    override fun getCoroutineScope(): CoroutineScope = viewModelScope()
}
