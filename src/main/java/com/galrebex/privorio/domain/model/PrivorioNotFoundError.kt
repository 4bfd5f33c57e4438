/*
 * Error for a privorio that cannot be found, with a fixed message.
 */
package com.galrebex.privorio.domain.model

class PrivorioNotFoundError : Throwable(message = "Privorio not found.")
