package remote.charge.command

import kotlinx.coroutines.z0_2

/**
 * Interface representing a remote command. This command, invoked with suspend, takes no arguments
 * and returns a [Result].
 */
interface RemoteCommand {

    suspend operator fun invoke(): Result<z0_2>

    /**
     * Empty, so factory functions can be declared as extensions on it.
     */
    companion object
}
