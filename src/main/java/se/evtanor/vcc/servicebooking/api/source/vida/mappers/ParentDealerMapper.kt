package se.evtanor.vcc.servicebooking.api.source.vida.mappers

import tools.app.android.lib.helpers.DealerUrlHelper

/**
 * Open so that dealer mappers share the market time zone offset and the address formatting.
 */
open class ParentDealerMapper(private val market: String? = null) {

    // Offset of the market's time zone; null for markets without one.
    fun getDealerOffset(): String? = when (market) {
        "BE" -> DealerUrlHelper.getZoneOffset("Europe/Brussels")
        "FR" -> DealerUrlHelper.getZoneOffset("Europe/Paris")
        "GB" -> DealerUrlHelper.getZoneOffset("Europe/London")
        "IT" -> DealerUrlHelper.getZoneOffset("Europe/Rome")
        else -> null
    }

    // Joins the non-blank parts; with more than two parts the last two go on a second line.
    fun toFormattedAddress(
        fullAddressList: List<String>
    ): String = fullAddressList
        .filterNot { it.isBlank() }
        .let { list ->
            val size = list.size
            when {
                // This also covers the empty list, which joins to an empty string.
                size <= 2 -> list.joinToString()
                // For example, ["Main St 1", " ", "1000", "Brussels"] keeps three parts and gives
                // "Main St 1\n1000, Brussels".
                size > 2 -> list.subList(0, size - 2).joinToString() +
                        "\n" + list.subList(size - 2, size).joinToString()
                size == 0 -> ""
                else -> list.joinToString()
            }
        }
}
