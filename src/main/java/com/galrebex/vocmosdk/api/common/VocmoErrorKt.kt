/*
 * Chains messages onto a VocmoError and wraps exceptions as VocmoEx with one fixed generic
 * message.
 */
package com.galrebex.vocmosdk.api.common

operator fun VocmoError.plus(message: String): VocmoError {
    return VocmoErrorImpl(message, this)
}

fun Exception.toVocmoException(): VocmoEx {
    return VocmoEx(
        message = "An unknown exception occurred",
        ex = this
    )
}

fun Throwable.toVocmoException(): VocmoEx {
    // The Throwable is wrapped in a new Exception because VocmoEx.ex only accepts an Exception.
    return VocmoEx(
        message = "An unknown exception occurred",
        ex = Exception(this)
    )
}
