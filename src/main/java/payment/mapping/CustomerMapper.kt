/*
 * Converts a customer response DTO into the app's Customer, keeping only its email.
 */
package payment.mapping

import app.payment3.Customer
import com.galrebex.payment.data.model.response.CustomerDto

internal class CustomerMapper {

    fun mapCustomer(customerDto: CustomerDto): Customer {
        return Customer(customerDto.email)
    }
}
