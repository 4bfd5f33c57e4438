/*
 * Both functions turn a Flow into a StateFlow shared in a new MainScope. They collect upstream
 * only while it has subscribers and expose initialValue until the first emission.
 */
package com.galrebex.parch

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

@Deprecated("")
internal fun <T> Flow<T>.stateInWhileSubscribed(initialValue: T): StateFlow<T> = stateIn(MainScope(), SharingStarted.WhileSubscribed(), initialValue)

/** The view-data mappers' name for [stateInWhileSubscribed]. */
fun <T> Flow<T>.asStateFlow(initialValue: T): StateFlow<T> = stateIn(MainScope(), SharingStarted.WhileSubscribed(), initialValue)
