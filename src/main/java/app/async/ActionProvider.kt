package app.async

/**
 * Provider for an asynchronous action
 */
fun interface ActionProvider {
    /**
     * Returns Any, so callers must cast to the action type they expect.
     */
    fun provideAction(): Any

    companion object
}
