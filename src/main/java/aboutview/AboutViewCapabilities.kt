/*
 * Describes a capabilities section: title, subtitle and the functionalities listed under it.
 */
package aboutview

import com.galrebex.torravan.utils.StringResourceId

data class AboutViewCapabilities(
    val titleResId: StringResourceId,
    val subTitleResId: StringResourceId,
    val functionalities: List<AboutViewFunctionality>
)
