package se.evtanor.vcc.servicebooking.api.source.xtime.model

import com.google.gson.annotations.SerializedName

/**
 * The customer of an appointment.
 */
data class Person(
    @field:SerializedName("firstName") val firstName: String? = null,
    @field:SerializedName("lastName") val lastName: String? = null,
    @field:SerializedName("emailAddress") val emailAddress: String? = null,
    @field:SerializedName("phoneNumber") val phoneNumber: String? = null
)
