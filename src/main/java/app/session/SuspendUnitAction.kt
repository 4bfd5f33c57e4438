/*
 * Suspending action that reports success or failure as Result<Unit>.
 */
package app.session

fun interface SuspendUnitAction : suspend () -> Result<Unit>
