/*
 * Donation choice with a nullable identifier and label.
 */
package com.galrebex.fenritix.domain.entity

data class DonationOption(val id: String?, val label: String?)
