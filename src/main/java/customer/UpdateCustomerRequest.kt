package customer

/**
 * The customer details that the payment flow updates: the email that receipts go to.
 */
data class UpdateCustomerRequest(val email: String)
