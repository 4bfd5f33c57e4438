package com.galrebex.parch

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * A view data flow as a StateFlow: upstream runs only while collected; initialValue holds until
 * it emits.
 */
fun <T> Flow<T>.toStateFlow(initialValue: T): StateFlow<T> =
    stateIn(MainScope(), SharingStarted.WhileSubscribed(), initialValue)
