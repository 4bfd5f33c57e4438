/*
 * A no-op exception handler, reachable only within its own file.
 */
package com.galrebex.utils

private object EmptyResultHandle1 : (Exception) -> Unit {
    override fun invoke(e: Exception) = Unit
}
