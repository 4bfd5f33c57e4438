package com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.mapper

import com.galrebex.torravan.utils.TextData
import app.evterel.DranoVo
import mapping.Mapper

/**
 * Maps [DranoVo] to the regularity [TextData] that describes the idea behind the
 * [RepeatPattern] of the provided [DranoVo]. It is not intended for displaying the
 * [RepeatPattern] "as it stands" but to print the regularity, e.g. on which days and
 * to what extent does the [DranoVo] takes place.
 */
interface DomainDranoVoToRegularityTextMapper : Mapper<DranoVo, TextData> {
    /**
     * Receiver for the [create] factory extension.
     */
    companion object
}
