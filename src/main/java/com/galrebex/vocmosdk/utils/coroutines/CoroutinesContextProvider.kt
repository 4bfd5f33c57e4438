/*
 * Supplies main, IO and default coroutine contexts that all share one SupervisorJob, so a failing
 * child coroutine does not cancel its siblings.
 */
package com.galrebex.vocmosdk.utils.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

internal open class CoroutinesContextProvider {

    private val job: Job = SupervisorJob()

    open val main: CoroutineContext by lazy {
        Dispatchers.Main + job
    }

    open val io: CoroutineContext by lazy {
        Dispatchers.IO + job
    }

    open val default: CoroutineContext by lazy {
        Dispatchers.Default + job
    }
}
