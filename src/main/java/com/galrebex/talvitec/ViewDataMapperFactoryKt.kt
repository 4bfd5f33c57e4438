/*
 * Builds the concrete MapTalviTecViewDataMapper on the given coroutine scope and returns it only
 * as the ViewDataMapper interface.
 */
package com.galrebex.talvitec

import kotlinx.coroutines.CoroutineScope

internal fun ViewDataMapperContract.Companion.createViewDataMapper(coroutineScope: CoroutineScope): ViewDataMapperContract.ViewDataMapper {
    return MapTalviTecViewDataMapper(coroutineScope = coroutineScope)
}
