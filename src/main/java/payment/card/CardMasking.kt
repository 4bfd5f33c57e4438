package payment.card

import java.util.Locale

/**
 * One shared instance. Example: "visa", "4242" gives "Visa •••• 4242". Locale.ROOT keeps
 * capitalization the same on every device locale.
 */
private val FORMATTER =
    MaskedCardFormatter { brand, cardNumber ->
        formatMaskedCard(brand, cardNumber)
    }

fun getFormatter() = FORMATTER

// Capitalizes the brand and appends the masked card number.
fun formatMaskedCard(
    brand: String,
    cardNumber: String,
): String =
    "${brand.replaceFirstChar { it.uppercase(Locale.ROOT) }} \u2022\u2022\u2022\u2022 $cardNumber"
