/*
 * Wraps a decoded remote configuration with its response timestamp and prepares the first pre-chat
 * form. The stored configuration is the result of copy(timestamp = timestamp). The init block then
 * attaches matching choice lists to that form's choice list fields and marks its hidden fields as
 * hidden, changing those field objects in place.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class RemoteConfigurationResponse constructor(
    embeddedServiceConfig: RemoteConfiguration,
    val timestamp: Long,
) {
    val embeddedServiceConfig: RemoteConfiguration = embeddedServiceConfig.copy(timestamp = timestamp)

    /**
     * This runs after embeddedServiceConfig is assigned, since Kotlin runs initializers in
     * declaration order, so it reads the timestamped configuration.
     */
    init {
        val choiceListConfiguration = this.embeddedServiceConfig.choiceListConfiguration
        // Only the first form is handled; an empty forms list gives null and skips both steps.
        val preChatConfiguration = this.embeddedServiceConfig.forms.firstOrNull()

        // Link each choice list field of the first form to its matching choice list.
        preChatConfiguration?.formFields?.filterIsInstance<ChoiceListField>()?.forEach { choiceListField ->
            choiceListConfiguration?.choiceList?.find {
                it.choiceListId == choiceListField.choiceListId
            }?.let {
                // If no choice list id matches, the field's choiceList is left unchanged.
                choiceListField.choiceList = it
            }
        }

        preChatConfiguration?.hiddenFormFields?.forEach { it.isHidden = true }
    }
}
