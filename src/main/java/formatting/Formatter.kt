/*
 * Sealed contravariant interface with no members; its implementations must share its module and
 * package.
 */
package formatting

sealed interface Formatter<in T>
