package app.dalralix

import com.galrebex.torravan.utils.StringResourceId

/**
 * Tells about RunningStatus texts.
 */
data class RunningStatusRes(
    val statusResourceId: StringResourceId,
    val statusResourceData: String? = null
)
