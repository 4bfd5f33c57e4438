/*
 * Functional interface accepting a no-argument callback for showing a message.
 */
package dealer

fun interface MessageCallbackSetter {
    fun setOnShowMessage(onShowMessage: () -> Unit)

    companion object
}
