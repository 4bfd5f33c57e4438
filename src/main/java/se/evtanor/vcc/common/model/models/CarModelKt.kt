/*
 * Matches free-form model text to a CarModel. The text is trimmed, a trailing number after a
 * second space becomes an underscore suffix, spaces are removed and the rest is lowercased. The
 * result must then equal an enum name exactly. For example, "V60 CC 2" becomes "V60 CC_2", then
 * "v60cc_2".
 */
package se.evtanor.vcc.common.model.models

import java.util.Locale

fun String.toCarModelOrNull(): CarModel? {
    val modelName = this
        .trim()
        .underscoreGeneration()
        .replace(" ", "").lowercase(Locale.getDefault())

    CarModel.values().forEach {
        if (it.name == modelName)
            return CarModel.valueOf(modelName)
    }

    return null
}

private fun String.underscoreGeneration(): String {
    var count = 0

    forEach {
        if (it == ' ')
            count++
    }

    // hierarchyNumber is in this case 2
    if (count > 1) {
        val lastSpaceIndex = toCharArray().indexOfLast { it == ' ' }

        if (lastSpaceIndex != -1) {
            try {
                var model = substring(0, lastSpaceIndex) // v60 cc
                var hierachyNumber = substring(lastSpaceIndex, length) // " 2"
                // A tail that is not a number, such as "xc90 r design", throws here and the text
                // is returned unchanged.
                val number = hierachyNumber.trim().toInt()
                return "${model}_${number}" // v60cc_2
            } catch (ex: NumberFormatException) {
            }
        }
    }

    return this
}
