/*
 * A Throwable with a fixed message, for operations a model does not support.
 */
package com.galrebex.privorio.domain.model

class NotSupportedByModelError : Throwable("Not supported by model.")
