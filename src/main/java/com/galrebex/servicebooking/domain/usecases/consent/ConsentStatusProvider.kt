/*
 * A suspending contract that yields a Boolean; the empty companion object lets extension functions
 * be attached to it.
 */
package com.galrebex.servicebooking.domain.usecases.consent

fun interface ConsentStatusProvider {
    suspend operator fun invoke(): Boolean

    companion object
}
