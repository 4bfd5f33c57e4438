package com.galrebex.payment.data.datasource.impl

import com.galrebex.payment.data.api.CustomerApi
import com.galrebex.payment.data.datasource.impl.CustomerDataSource
import payment.mapping.CustomerMapper
import app.payment.mapping.UpdateCustomerRequestMapper

/**
 * This factory is public because CustomerDataSourceImpl is internal, so code outside the module
 * can get a CustomerDataSource this way.
 */
fun CustomerDataSource.Companion.createCustomerDataSource(
    api: CustomerApi,
    customerMapper: CustomerMapper,
    updateCustomerRequestDtoMapper: UpdateCustomerRequestMapper,
): CustomerDataSource {
    return CustomerDataSourceImpl(
        api = api,
        customerMapper = customerMapper,
        updateCustomerRequestDtoMapper = updateCustomerRequestDtoMapper,
    )
}
