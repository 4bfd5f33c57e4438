package com.galrebex.pushhandling.model

/**
 * Thrown to stop a push notification from being displayed.
 *
 * @param message The message describing why the push notification is not displayed.
 */
class StopPushDisplayException(message: String) : Throwable(message)
