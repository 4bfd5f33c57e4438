// Stand-in for the in-app messaging SDK, which is not served here: the remote settings of a
// deployment, with the members the callers in src/main/java read (the pre-chat forms, the choice
// lists, the terms and conditions) and the constructor its mapper calls.
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListConfiguration
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

data class RemoteConfiguration(
    val name: String,
    val deploymentType: DeploymentType,
    /** The pre-chat forms; the first one is the form shown. */
    val forms: List<PreChatConfiguration>,
    val choiceListConfiguration: ChoiceListConfiguration?,
    val termsAndConditions: TermsAndConditions?,
    /** When the settings were fetched, in milliseconds since the epoch. */
    val timestamp: Long,
)
