// Stand-in for the in-app messaging SDK, which is not served here: a provider CoreClient
// registers, which fills the hidden pre-chat fields (NewChatController implements it).
package com.salesforce.android.smi.core

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

interface PreChatValuesProvider {
    /** Sets userInput of the hidden fields it knows by name and returns the fields. */
    suspend fun setValues(input: List<PreChatField>): List<PreChatField>
}
