/*
 * Wraps an exception from a failed notification display as a Throwable, keeping it as the cause.
 */
package com.galrebex.pushhandling

class NotificationDisplayFailedException(exception: Exception) : Throwable(exception)
