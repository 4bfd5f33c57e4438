/*
 * Groups the insurance error cases as Throwable subtypes, each with a fixed message.
 */
package com.galrebex.insurance.domain.model

object InsuranceError {
    data object General : Throwable(message = "General error")

    data object InvalidPhoneNumber : Throwable(message = "Invalid phone number")

    data object NotFound : Throwable(message = "Not found")

    /**
     * The only case that carries data, and its message stays the same whatever vrn holds.
     */
    data class PolicyNotFound(val vrn: String?) : Throwable(message = "Policy not found")

    data object Timeout : Throwable(message = "Request timeout")
}
