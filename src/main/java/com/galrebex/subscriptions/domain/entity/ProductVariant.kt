/*
 * Maps a variant string to its enum entry, returning null for null or unmatched input.
 */
package com.galrebex.subscriptions.domain.entity

enum class ProductVariant(private val variant: String) {
	ServicePlan("service_plan"),
	ServicePlanPlus("service_plan_plus");

	companion object {
		fun fromVariant(variant: String?) = entries.find { it.variant == variant }
	}
}
