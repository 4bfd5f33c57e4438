/*
 * A single-method callback for an outage title and message, whose empty Factory companion holds
 * builders.
 */
package com.galrebex.fenritix.data

fun interface ProcessServiceOutageUseCase {
    fun invoke(title: String, message: String)

    companion object Factory
}
