package remote.charge.command

import kotlinx.coroutines.Job

/**
 * Interface representing a remote command. This command, invoked with suspend, takes no arguments
 * and returns a [Result].
 */
interface RemoteCommand {

    suspend operator fun invoke(): Result<Job>

    /**
     * Empty, so factory functions can be declared as extensions on it.
     */
    companion object
}
