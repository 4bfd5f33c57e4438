/*
 * Immutable value describing one dropoff option; equality and copy come from its constructor
 * values.
 */
package se.evtanor.vcc.servicebooking.api.models

/**
 * Only id must be given; every other field defaults to null when omitted.
 */
data class SubDropoffOption(val heading : String? = null,
                            val details : String? = null,
                            val id : String,
                            val uid : String? = null,
                            val price : Double? = null,
                            val priceInfo : String? = null,
                            val providerId : String? = null)
