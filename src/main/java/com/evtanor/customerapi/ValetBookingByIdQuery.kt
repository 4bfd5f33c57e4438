package com.evtanor.customerapi

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class ValetBookingByIdQuery(val customerId: String?, val bookingId: String) {
  /**
   * Created once; both fields are vals, so every marshal writes the same values.
   */
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys must match the operation's variable names; customerId may be null.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
          writer.writeString("customerId", this@ValetBookingByIdQuery.customerId)
          writer.writeString("bookingId", this@ValetBookingByIdQuery.bookingId)
        }
  }

  fun variables(): Operation.Variables = variables

  fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data.invoke(reader)
      }
}
