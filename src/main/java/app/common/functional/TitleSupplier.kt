/*
 * Fun interface returning a non-null String when called; a lambda can implement it.
 */
package app.common.functional

fun interface TitleSupplier {
    operator fun invoke(): String

    companion object {}
}
