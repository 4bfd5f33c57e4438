/*
 * An error type whose fixed message reports a cancelled coroutine request.
 */
package com.galrebex.servicebooking.domain.errors

class CancelledRequestThrowable : Throwable("StandaloneCoroutine was cancelled")
