/*
 * Declares a suspending counter contract; each operation returns a Result, the count nullable.
 */
package suspend.results

interface SuspendResultSource {

  suspend fun clear(): Result<Unit>

  suspend fun incrementAndGet(): Result<Int?>

  companion object
}
