// Stand-in for the in-app messaging SDK, which is not served here: the labels of a pre-chat field.
package com.salesforce.android.smi.network.data.domain.prechat

data class PreChatLabels(
    /** The label shown with the field. */
    val display: String,
)
