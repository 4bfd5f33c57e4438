/*
 * Error for parameters outside their allowed range, with a fixed message.
 */
package com.galrebex.privorio.domain.model

class ParameterOutOfRangeError : Throwable(message = "Parameters out of range.")
