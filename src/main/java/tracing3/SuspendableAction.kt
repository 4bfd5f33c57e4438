package tracing3

/**
 * Action that can be executed asynchronously.
 */
public interface SuspendableAction {
    /**
     * Because invoke is an operator, an instance can be called directly as action().
     */
    public suspend operator fun invoke()

    public companion object ActionCompanion
}
