/*
 * A callback with no arguments that callers can invoke like a plain function.
 */
package com.galrebex.servicebooking.domain.usecases.consent

fun interface ConsentCallback {

    operator fun invoke()
}
