/*
 * Pairs the title and subtitle string resources of one capabilities entry.
 */
package aboutview

import com.galrebex.torravan.utils.StringResourceId

data class AboutViewFunctionality(
    val titleResId: StringResourceId,
    val subTitleResId: StringResourceId
)
