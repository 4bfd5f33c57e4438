/*
 * Error for a privorio timer that cannot be found, fixed message.
 */
package com.galrebex.privorio.domain.model

class PrivorioTimerNotFoundError : Throwable(message = "Privorio timer not found.")
