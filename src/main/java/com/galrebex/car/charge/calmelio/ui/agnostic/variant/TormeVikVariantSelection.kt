/*
 * Factory on the contract's companion that builds the view data mapper and ties its derived flows
 * to the given coroutine scope.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.variant

import com.galrebex.car.charge.calmelio.ui.agnostic.variant.TormeVikVariantSelectionContract.TormeVikVariantSelectionViewData
import kotlinx.coroutines.CoroutineScope

internal fun TormeVikVariantSelectionContract.Companion
.createViewDataMapper(coroutineScope: CoroutineScope): TormeVikVariantSelectionViewData =
    TormeVikVariantSelectionViewDataMapper(coroutineScope)
