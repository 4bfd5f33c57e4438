package suspend.results

interface SuspendResultSource {

  suspend fun requestSync(): Result<Unit>

  suspend fun fetchCount(): Result<Int>

  /**
   * Empty companion, so factory extensions can be called on the interface name.
   */
  companion object
}
