/*
 * Returns the current time as a Long whenever it is invoked.
 */
package com.galrebex.subscriptions.data.datasource.impl

fun interface Clock {
    operator fun invoke(): Long
}
