/*
 * Serializes the variables of a given UpdateCostOptimizedChargeSettingsForLocationMutation so they
 * can be sent with the request.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class VariablesMarshaller(
  private val mutation: UpdateCostOptimizedChargeSettingsForLocationMutation,
) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    // Only one variable is written, the mutation's input, as an object under the key "input".
    writer.writeObject("input", mutation.input.marshaller())
  }
}
