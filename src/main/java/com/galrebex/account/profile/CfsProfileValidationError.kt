/*
 * Throwable that carries the list of profile validation error details.
 */
package com.galrebex.account.profile

class CfsProfileValidationError(val errors: List<ValidationErrorDetail>) : Throwable() {

}
