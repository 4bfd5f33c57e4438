/*
 * Creates the screen's Bindings as a PrivorioManageOwnershipViewDataMapper tied to the given
 * coroutine scope.
 */
package com.galrebex.privorio.ui.settings.ownership

import kotlinx.coroutines.CoroutineScope

fun PrivorioManageOwnershipContract.Companion.createViewDataMapper(
    coroutineScope: CoroutineScope
): PrivorioManageOwnershipContract.Bindings =
    PrivorioManageOwnershipViewDataMapper(
        coroutineScope = coroutineScope
    )
