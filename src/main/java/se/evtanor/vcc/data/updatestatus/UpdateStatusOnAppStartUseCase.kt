/*
 * Callable contract; its empty companion hosts the factory extension.
 */
package se.evtanor.vcc.data.updatestatus

public interface UpdateStatusOnAppStartUseCase {
    public operator fun invoke()

    public companion object
}
