/*
 * Models which success the screen shows: UpToDateSuccess fixes its title and text as string
 * resources, while ScheduledSuccess carries a day-and-time string for emphasis in the description.
 */
package com.galrebex.car.software.ui.softwaresuccess

import com.galrebex.torravan.utils.TextData
import app.resources2.StringResourceIds

sealed class SuccessDataType(private val title: TextData?, private val description: TextData?) {
    val heading get() = title
    val text get() = description

    data object UpToDateSuccess : SuccessDataType(
        title = TextData.resource(StringResourceIds.ota_update_already_installed_case_title),
        description = TextData.resource(StringResourceIds.ota_update_already_installed_case_text),
    )

    data class ScheduledSuccess(val dayAndTimeString: String) : SuccessDataType(null, null)
}
