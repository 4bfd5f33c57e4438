/*
 * Holds an additional option as received from the API. Only id is required, and a missing
 * disclaimer list defaults to empty rather than null.
 */
package se.evtanor.vcc.servicebooking.api.models

data class AdditionalOption(
  val id: String,
  val uid: String? = null,
  val heading: String? = null,
  val details: String? = null,
  val longDetails: String? = null,
  val dealerDescription: String? = null,
  val shortDescription: String? = null,
  val price: Double? = null,
  val priceInfo: String? = null,
  val category: String? = null,
  val priceDisclaimersList: List<PriceDisclaimerSource> = emptyList(),
)
