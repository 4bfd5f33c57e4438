/*
 * Converts a customer update request into its DTO, copying only the email.
 */
package app.payment.mapping

import customer.UpdateCustomerRequest
import com.galrebex.payment.data.model.request.UpdateCustomerRequestDto

internal class UpdateCustomerRequestMapper {
    fun mapUpdateCustomer(updateCustomerRequest: UpdateCustomerRequest): UpdateCustomerRequestDto {
        return UpdateCustomerRequestDto(
            email = updateCustomerRequest.email
        )
    }
}
