/*
 * Error for a privorio that is already paired, with a fixed message.
 */
package com.galrebex.privorio.domain.model

class PrivorioAlreadyPairedError : Throwable(message = "Privorio already paired.")
