/*
 * Builds how a saved card is shown: a text label made of the brand and a masked number, and a
 * themed icon picked from the brand, ignoring case.
 */
package com.galrebex.fenritix.account.ui.profile.item.paymentmethod

import androidx.compose.runtime.Composable
import app.ui.assets.ThemeAssets
import app.ui.assets.ThemedAsset
import renmelix.AmericanExpress24
import renmelix.Mastercard24
import renmelix.Visa24

fun formatMaskedCardNumber(brand: String, cardNumber: String): String {
    val capitalizedBrand = brand.replaceFirstChar { it.uppercase() }
    // For brand "visa" and number "4242" this gives "Visa •••• 4242". Only the brand's first
    // character is uppercased, and an empty brand leaves a leading space.
    return "$capitalizedBrand •••• $cardNumber"
}

// Returns the matching icon for the card brand, or null for an unknown brand
@Composable
fun getIconForCardBrand(cardBrand: String): ThemedAsset? = when (cardBrand.lowercase()) {
    "visa" -> ThemeAssets.Visa24
    "mastercard" -> ThemeAssets.Mastercard24
    "amex" -> ThemeAssets.AmericanExpress24
    else -> null
}
