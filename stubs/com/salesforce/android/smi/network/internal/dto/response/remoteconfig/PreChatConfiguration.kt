package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

/**
 * Configuration for Pre-Chat fields
 *
 * @property formFields List of visible Pre-Chat fields
 * @property hiddenFormFields List of hidden Pre-Chat fields
 * @property formType Type of Pre-Chat fields
 */
@JsonClass(generateAdapter = true)
data class PreChatConfiguration(
    val formFields: List<PreChatField>,
    val hiddenFormFields: List<PreChatField>,
) {
    @Transient
    val formType: FormType = FormType.PreChat
}
