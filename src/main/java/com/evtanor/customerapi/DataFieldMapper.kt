/*
 * Builds the query's Data result from a ResponseReader by delegating to Data's companion invoke,
 * which reads each response field.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.evtanor.customerapi.ValetDriverContactCapabilitiesQuery.Data

internal class DataFieldMapper : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
