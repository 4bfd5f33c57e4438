package app.settings.check

/**
 * Checks if a flag is set or not.
 * It has a suspending implementation.
 */
public interface SuspendFlagCheck {
  /**
   * This suspends, so it must be called from a coroutine or another suspend function.
   */
  public suspend operator fun invoke(): Boolean

  public companion object
}
