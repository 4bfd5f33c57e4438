/*
 * Lists item categories, each paired with its lowercase string form.
 */
package com.galrebex.subscriptions.domain.entity

enum class EcommerceItemCategory(val type: String) {
	RENEW("renew"),
	SUBSCRIPTION("subscription"),
	TRIAL("trial"),
	PURCHASE("purchase")
}
