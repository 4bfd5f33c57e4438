/*
 * Error for received data that is empty, with a fixed message.
 */
package com.galrebex.privorio.domain.model

class EmptyDataThrowable : Throwable(message = "Empty data received.")
