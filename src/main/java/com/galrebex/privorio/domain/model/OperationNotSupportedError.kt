/*
 * Error for an unsupported operation, carrying a fixed message.
 */
package com.galrebex.privorio.domain.model

class OperationNotSupportedError : Throwable(message = "Operation not supported.")
