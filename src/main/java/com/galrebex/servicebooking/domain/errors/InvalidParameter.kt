/*
 * Error holding an invalid parameter's name, shown in its message when non-empty.
 */
package com.galrebex.servicebooking.domain.errors

data class InvalidParameter(val parameter: String = "") :
    Throwable("Invalid parameter ${parameter.takeIf { parameter.isNotEmpty() }}  provided")
