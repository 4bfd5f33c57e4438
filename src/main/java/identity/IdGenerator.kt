/*
 * Declares a source of string IDs, with a companion that holds the default extension.
 */
package identity

fun interface IdGenerator {

    fun generate(): String

    companion object;
}
