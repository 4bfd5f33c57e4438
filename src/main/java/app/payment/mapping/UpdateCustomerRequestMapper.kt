package app.payment.mapping

import app.customer.request.UpdateCustomerRequest
import com.galrebex.payment.data.model.request.UpdateCustomerRequestDto

class UpdateCustomerRequestMapper {
    /**
     * Only the address is passed on from the request.
     */
    fun mapUpdateCustomer(updateCustomerRequest: UpdateCustomerRequest): UpdateCustomerRequestDto {
        return UpdateCustomerRequestDto(
            address = updateCustomerRequest.address
        )
    }
}
