/*
 * Single-method interface whose operator invoke lets an instance be called like a no-argument
 * function.
 */
package app.di22

fun interface Action {
    operator fun invoke()
}
