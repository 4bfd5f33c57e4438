/*
 * Declares linking and updating a customer, both keyed by VIN and user subject and reporting
 * failure through Result.
 */
package app.commerce

import customer.UpdateCustomerRequest
import app.payment3.Customer as Customer2
import kotlinx.coroutines.flow.StateFlow

public interface CustomerRepository {
   public suspend fun linkCustomer(vin: String, userSubject: String): Result<Unit>

   public suspend fun updateCustomer(
      vin: String,
      userSubject: String,
      request: UpdateCustomerRequest
   ): Result<Unit>

   /**
    * A StateFlow always holds a value, so a new observer gets the current Customer2 at once.
    */
   public fun observeCustomer(): StateFlow<Customer2>

   public companion object
}
