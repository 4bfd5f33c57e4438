package se.evtanor.vcc.plugins.voccommon.analytics.service

/**
 * This class is a helper class, written in pure Kotlin, used to parse a String label into a
 * meaningful list of Custom Dimension information. Mainly used for Analytics purposes.
 *
 * @param entryLabel The String label you want to convert into Analytics Custom Dimensions
 */
class CustomDimensionHelper(entryLabel: String) {

    val label: String
    val dimensions: List<Pair<Int, String>>

    /**
     * extractDimensions removes matched pairs from the list, so the label keeps only unmatched
     * ones, e.g. "vehicleType:EV|screen:home" gives [(9,"EV")] and "screen:home".
     */
    init {
        val pairs = parsePairs(entryLabel)
        dimensions = extractDimensions(pairs)
        label = pairs.joinToString("|") { "${it.first}:${it.second}" }
    }

    fun extractDimensions(paramList: MutableList<Pair<String, String>>): List<Pair<Int, String>> {
        val dimensions: MutableList<Pair<Int, String>> = mutableListOf()
        val toRemove: MutableList<Pair<String, String>> = mutableListOf()
        paramList.forEach { pair ->
            CustomDimensions.values().firstOrNull { it.key == pair.first }?.let {
                dimensions.add(Pair(it.index, pair.second))
                toRemove.add(pair)
            }
        }
        // Removal waits until iteration ends, because removing inside forEach would throw
        // ConcurrentModificationException.
        paramList.removeAll(toRemove)
        return dimensions
    }

    fun parsePairs(labelString: String): MutableList<Pair<String, String>> {
        val params: MutableList<Pair<String, String>> = mutableListOf()
        val labelList = labelString.split("|")
        for (it in labelList) {
            val paramsList = it.split(":")
            // Entries without exactly one ":" are dropped, such as "a" or "a:b:c".
            if (paramsList.size == 2) {
                params.add(Pair(paramsList[0], paramsList[1]))
            }
        }
        return params
    }
}
