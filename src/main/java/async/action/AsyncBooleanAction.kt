/*
 * Suspendable no-argument action returning Result<Boolean>; the empty companion hosts extension
 * functions.
 */
package async.action

interface AsyncBooleanAction {
    suspend operator fun invoke(): kotlin.Result<Boolean>

    companion object
}
