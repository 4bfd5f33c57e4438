/*
 * Lists payment types, card or other, each with its lowercase string.
 */
package com.galrebex.subscriptions.domain.entity

enum class EcommercePaymentType(val type: String) {
	CARD("card"),
	OTHER("other")
}
