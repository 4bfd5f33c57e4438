/*
 * Supplies the contract's create extension, which hides the concrete VeldaNoViewDataMapper behind
 * the VeldaNoViewData interface.
 */
package com.galrebex.insurance.ui.newcarsales.veldano

import veldano.VeldaNoStateFactory
import kotlinx.coroutines.CoroutineScope

internal fun VeldaNoViewContract.Companion.create(
    veldaNoStateFactory: VeldaNoStateFactory,
    coroutineScope: CoroutineScope,
): VeldaNoViewContract.VeldaNoViewData =
    VeldaNoViewDataMapper(
        veldaNoStateFactory = veldaNoStateFactory,
        coroutineScope = coroutineScope,
    )
