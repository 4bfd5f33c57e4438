package com.galrebex.payment.data.datasource.impl

import com.galrebex.payment.data.api.CustomerApi
import app.api.CustomerApi as CustomerDataSource
import payment.mapping.CustomerMapper
import app.payment.mapping.UpdateCustomerRequestMapper

/**
 * CustomerDataSourceImpl is internal, so this factory is how the modules get a CustomerDataSource
 * without naming the implementation.
 */
internal fun CustomerDataSource.Companion.createCustomerDataSource(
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
