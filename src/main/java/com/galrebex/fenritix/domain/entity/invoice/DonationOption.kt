/*
 * A donation choice as received, with an id and a label, both nullable.
 */
package com.galrebex.fenritix.domain.entity.invoice

data class DonationOption(val id: String?, val label: String?)
