/*
 * An exception that carries a list of error details and no message.
 */
package com.galrebex.cfs.profile

class CfsProfileValidationError(val errors: List<CfsProfileErrorDetail>) : Exception()
