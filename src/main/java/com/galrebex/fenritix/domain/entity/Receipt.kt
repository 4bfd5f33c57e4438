/*
 * Wraps a single URL string for a receipt.
 */
package com.galrebex.fenritix.domain.entity

data class Receipt(val url: String)
