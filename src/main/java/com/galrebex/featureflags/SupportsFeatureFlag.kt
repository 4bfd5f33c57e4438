/*
 * Lets non-suspending code read a suspending boolean check by blocking the calling thread.
 */
package com.galrebex.featureflags

import kotlinx.coroutines.runBlocking

fun (suspend () -> Boolean).getBlocking(): Boolean =
    runBlocking {
        invoke()
    }
