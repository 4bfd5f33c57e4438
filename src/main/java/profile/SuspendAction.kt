/*
 * A suspending action with no arguments, callable with function syntax.
 */
package profile

interface SuspendAction {
  suspend operator fun invoke()
}
