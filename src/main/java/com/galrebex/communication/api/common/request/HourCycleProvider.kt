/*
 * Function interface that returns the hour-cycle string when invoked.
 */
package com.galrebex.communication.api.common.request

internal fun interface HourCycleProvider {
    operator fun invoke(): String
}
