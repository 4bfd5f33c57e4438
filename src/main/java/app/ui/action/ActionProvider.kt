/*
 * Functional source of a nullable string, called as provider(); the companion allows extensions.
 */
package app.ui.action

fun interface ActionProvider {
    operator fun invoke(): String?

    companion object
}
