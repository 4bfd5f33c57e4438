/*
 * Error for an unrecognised error received, with a fixed message.
 */
package com.galrebex.privorio.domain.model

class UnknownErrorThrowable : Throwable(message = "Received unknown error.")
