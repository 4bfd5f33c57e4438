/*
 * Builds a car card's two text lines: orders show a resource label, then the title; other cars
 * show the title, then the display name.
 */
package garage

import androidx.compose.runtime.Composable
import app.resources2.StringResourceIds
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.torravan.utils.StringResourceData
import com.galrebex.torravan.utils.toText

@Composable
fun ManageableCar.subtitle(): String =
    if (isOrder) StringResourceData(StringResourceIds.garage_card_order).toText() else title

/**
 * A null displayName yields an empty string.
 */
fun ManageableCar.subtitleText(): String = if (isOrder) title else displayName.orEmpty()
