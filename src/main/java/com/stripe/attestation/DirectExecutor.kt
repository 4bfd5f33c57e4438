/*
 * Executor that runs each task at once on the calling thread.
 */
package com.stripe.attestation

import java.util.concurrent.Executor

internal object DirectExecutor : Executor {
    override fun execute(
        r: Runnable,
    ): Unit = r.run()
}
