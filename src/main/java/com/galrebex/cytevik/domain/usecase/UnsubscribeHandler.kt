/*
 * Declares a handler that accepts an UnsubscribeAction through its single unsubscribe method.
 */
package com.galrebex.cytevik.domain.usecase

import app.feedback.consent.UnsubscribeAction

internal fun interface UnsubscribeHandler {
    fun unsubscribe(unsubscribeAction: UnsubscribeAction)

    companion object
}
