/*
 * Adds a factory to the contract's companion that builds a SydeVexViewDataMapper for one VIN and
 * coroutine scope and returns it typed as the data-source interface.
 */
package com.galrebex.car.home.ui.sydevex

import kotlinx.coroutines.CoroutineScope

fun SydeVexContract.Companion.createViewDataMapper(
    vin: String,
    coroutineScope: CoroutineScope
): SydeVexContract.SydeVexViewDataSource = SydeVexViewDataMapper(
    vin = vin,
    coroutineScope = coroutineScope
)
