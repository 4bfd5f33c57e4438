/*
 * Carries a booking customer's name, contact and address details as optional GraphQL input values
 * and serializes them into an input object holding only the fields a caller supplied.
 */
package com.galrebex.customerapi.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Customer details sent when creating a booking.
 */
data class InputCreateBookingCustomer(
    val title: Input<String> = Input.absent(),
    val firstName: Input<String> = Input.absent(),
    val lastName: Input<String> = Input.absent(),
    val phone: Input<String> = Input.absent(),
    val email: Input<String> = Input.absent(),
    val streetAddress: Input<String> = Input.absent(),
    val city: Input<String> = Input.absent(),
    val postCode: Input<String> = Input.absent()
) : InputType {
    /**
     * A new marshaller is built on each call and run with a writer when request variables are
     * built; each of the eight fields is checked on its own, so any subset may be sent.
     */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        if (title.defined) {
            // Reached only when title was supplied, so a default Input.absent() leaves the key out
            // of the request entirely.
            writer.writeString("title", title.value)
        }
        if (firstName.defined) {
            writer.writeString("firstName", firstName.value)
        }
        if (lastName.defined) {
            writer.writeString("lastName", lastName.value)
        }
        if (phone.defined) {
            writer.writeString("phone", phone.value)
        }
        if (email.defined) {
            writer.writeString("email", email.value)
        }
        if (streetAddress.defined) {
            writer.writeString("streetAddress", streetAddress.value)
        }
        if (city.defined) {
            writer.writeString("city", city.value)
        }
        if (postCode.defined) {
            writer.writeString("postCode", postCode.value)
        }
    }
}
