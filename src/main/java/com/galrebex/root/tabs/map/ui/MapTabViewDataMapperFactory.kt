/*
 * Builds the map tab view model as a MapTabViewDataMapper over the given map state and coroutine
 * scope.
 */
package com.galrebex.root.tabs.map.ui

import com.galrebex.composablecomponents.map.VolvoMapState
import kotlinx.coroutines.CoroutineScope

internal fun MapTabContract.Companion.create(
    volvoMapState: VolvoMapState,
    coroutineScope: CoroutineScope,
): MapTabContract.MapTabViewModel =
    MapTabViewDataMapper(
        volvoMapState = volvoMapState,
        coroutineScope = coroutineScope,
    )
