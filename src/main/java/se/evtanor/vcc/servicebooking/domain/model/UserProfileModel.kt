/*
 * Pairs a nullable username with an assigned dealer and a purposed dealer, both null unless given.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class UserProfileModel(
	val username: String?,
	val dealer: DealerModel? = null,
	val purposedDealer: DealerModel? = null
)
