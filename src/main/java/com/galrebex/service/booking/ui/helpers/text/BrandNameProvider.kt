/*
 * Declares the contract for turning an optional brand name into text shown to users.
 */
package com.galrebex.service.booking.ui.helpers.text

interface BrandNameProvider {
    fun resolveBrandName(forBrandName: String?): String
}
