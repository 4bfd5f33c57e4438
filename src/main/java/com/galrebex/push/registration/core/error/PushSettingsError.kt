/*
 * Base exception for push-settings failures, with a default message.
 */
package com.galrebex.push.registration.core.error

open class PushSettingsError(message: String = "An Error occurred during a push-settings operation", cause: Throwable? = null) :
    Exception(message, cause)
