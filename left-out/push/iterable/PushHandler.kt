/*
 * Creates the IterablePushHandler as a DefaultIterablePushHandler built around the given display
 * use case.
 */
package push.iterable

public fun IterablePushHandler.Companion.createPushHandler(
    displayIterablePushUseCase: DisplayIterablePushUseCase
): IterablePushHandler {
    return DefaultIterablePushHandler(
        displayIterablePushUseCase = displayIterablePushUseCase
    )
}
