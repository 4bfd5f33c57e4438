package com.evtanor.customerapi.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * The filter of the valet dealerships query. Its callers pass it positionally and always leave the
 * first field absent, so only the parma partner code is ever sent; it goes under the name the
 * valet API gives that filter in its other dealership queries (dealerParmaPartnerCode). The first
 * field's name has no source here: it is written only if a caller ever defines it.
 */
data class ValetDealershipInput(
  val vccId: Input<String> = Input.absent(),
  val dealerParmaPartnerCode: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (vccId.defined) writer.writeString("vccId", vccId.value)
    if (dealerParmaPartnerCode.defined) writer.writeString("dealerParmaPartnerCode", dealerParmaPartnerCode.value)
  }
}
