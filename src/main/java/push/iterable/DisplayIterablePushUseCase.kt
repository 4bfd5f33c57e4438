/*
 * A single-method functional interface that receives an IterableRemoteMessage; its empty companion
 * is a hook for extension factory functions.
 */
package push.iterable

import com.galrebex.push.iterable.data.model.IterableRemoteMessage

public fun interface DisplayIterablePushUseCase {
    public operator fun invoke(message: IterableRemoteMessage)

    public companion object
}
