package com.galrebex.customerapi.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Object representing an option for drop off
 */
data class InputCreateBookingDropoffOption(
    /**
     * UID of the option
     */
    val uid: Input<String> = Input.absent(),
    /**
     * ID of the option
     */
    val id: Input<String> = Input.absent(),
    /**
     * Heading of the option
     */
    val heading: Input<String> = Input.absent(),
    /**
     * Subcaption of the option
     */
    val subcaption: Input<String> = Input.absent(),
    /**
     * Price of the option
     */
    val price: Input<Double> = Input.absent(),
    /**
     * Price information
     */
    val priceInfo: Input<String> = Input.absent(),
    /**
     * Additional details
     */
    val details: Input<String> = Input.absent()
) : InputType {
    /**
     * Each field is written only when defined, so an absent field is omitted rather than sent as
     * null.
     */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        if (uid.defined) {
            writer.writeString("uid", uid.value)
        }
        if (id.defined) {
            writer.writeString("id", id.value)
        }
        if (heading.defined) {
            writer.writeString("heading", heading.value)
        }
        if (subcaption.defined) {
            writer.writeString("subcaption", subcaption.value)
        }
        if (price.defined) {
            // price is the only non-string field and goes through writeDouble. A price that is
            // defined but null is written as null, not as zero.
            writer.writeDouble("price", price.value)
        }
        if (priceInfo.defined) {
            writer.writeString("priceInfo", priceInfo.value)
        }
        if (details.defined) {
            writer.writeString("details", details.value)
        }
    }
}
