/*
 * Maps an address to map-tab text. It uses the trimmed street name as a plain string, or the
 * unknown-road resource when the address or street is null or the trimmed street is empty.
 */
package app.map.tab

import app.evterel.Address
import app.resources2.StringResourceIds
import com.galrebex.torravan.utils.TextData

internal class TabConverterImpl : TabConverter {

    private companion object {
        val unknownRoadTab = TextData.fromResource(StringResourceIds.mapTab_unknown_road)
    }

    override fun map(value: Address?): TextData {
        // A whitespace-only street such as "  " trims to empty and falls back to unknownRoadTab.
        return value?.street?.trim()?.takeIf { it.isNotEmpty() }
            ?.let { tabFromName(it) }
            ?: unknownRoadTab
    }

    override fun reverse(value: TextData): Address? {
        return super.reverse(value)
    }

    override fun map(values: List<Address?>): List<TextData> {
        return super.map(values)
    }

    private fun tabFromName(name: String): TextData? {
        return TextData.fromString(name)
    }
}
