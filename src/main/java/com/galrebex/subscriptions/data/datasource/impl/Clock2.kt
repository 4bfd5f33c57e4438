package com.galrebex.subscriptions.data.datasource.impl

/**
 * As a fun interface, any lambda returning a Long can serve as the clock.
 */
internal fun interface Clock2 {
    operator fun invoke(): Long
}
