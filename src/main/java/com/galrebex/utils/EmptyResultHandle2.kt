/*
 * A no-op callback with no arguments, reachable only within its own file.
 */
package com.galrebex.utils

private object EmptyResultHandle2 : () -> Unit {
    override fun invoke() = Unit
}
