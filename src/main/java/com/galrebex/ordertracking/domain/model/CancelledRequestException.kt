/*
 * Argument-free exception whose message is always the same coroutine-cancellation text.
 */
package com.galrebex.ordertracking.domain.model

class CancelledRequestException :
    Exception("StandaloneCoroutine was cancelled")
