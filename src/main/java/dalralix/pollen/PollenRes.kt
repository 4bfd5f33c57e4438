/*
 * Groups one pollen entry's name text, its level for the status color, and the level's text.
 */
package dalralix.pollen

import com.galrebex.car.dalralix.ui.main.model.PollenLevel
import com.galrebex.torravan.utils.StringResourceId

data class PollenRes(
    val pollenName: StringResourceId,
    val pollenLevelStatusColor: PollenLevel,
    val pollenLevel: StringResourceId,
)
