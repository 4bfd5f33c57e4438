/*
 * Model names that toCarModelOrNull matches, written lowercase with underscore suffixes.
 */
package se.evtanor.vcc.common.model.models

import androidx.annotation.Keep

@Keep
enum class CarModel {
    c30, c70, s40, s60, s60_2, s60cc, s80, s90, v40, v40cc, v50, v60, v60cc, v60_2, v60cc_2, v70, v90, v90cc, xc40, xc60, xc70, xc90;
}
