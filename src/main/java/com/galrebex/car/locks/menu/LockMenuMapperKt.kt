/*
 * Creates the lock menu view as a LockViewDataMapper tied to the given coroutine scope.
 */
package com.galrebex.car.locks.menu

import kotlinx.coroutines.CoroutineScope

fun LockMenuContract.Companion.createViewDataMapper(coroutineScope: CoroutineScope): LockMenuContract.LockMenuView =
    LockViewDataMapper(
        coroutineScope = coroutineScope
    )
