/*
 * Executor that runs each Runnable synchronously on the calling thread, shared through instance.
 */
package coroutines

import java.util.concurrent.Executor

class DirectExecutor : Executor {

    override fun execute(command: Runnable) {
        command.run()
    }

    companion object {
        @JvmField
        val instance = DirectExecutor()
    }
}
