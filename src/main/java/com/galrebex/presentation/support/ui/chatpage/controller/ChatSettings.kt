/*
 * Holds Salesforce chat configuration and offers two checks for whether enough of it is present.
 */
package com.galrebex.presentation.support.ui.chatpage.controller

class ChatSettings(
    val orgId: String? = null,
    val deploymentId: String? = null,
    val livePodUrl: String? = null,
    val buttonId: String? = null,
    val recordType: String? = null,
    val isPreChatEnabled: Boolean = false,
    val nsc: String? = null,
    val developerName: String? = "NSC_Norway_In_App_Messaging",
    val url: String? = "https://chat-sandbox.example"
) {
    /**
     * Spells out every property, with a line break and padding after buttonId.
     */
    override fun toString(): String {
        return "ChatSettings(orgId=$orgId, deploymentId=$deploymentId, livePodUrl=$livePodUrl, buttonId=$buttonId, \n" +
                "        recordType=$recordType, isPreChatEnabled=$isPreChatEnabled, nsc=$nsc, " +
                "developerName=$developerName, url=$url)"
    }

    /**
     * Because developerName and url have non-null defaults, ChatSettings(orgId = "x") already
     * passes; an empty string counts as missing.
     */
    fun hasCoreSettings(): Boolean {
        return !orgId.isNullOrEmpty() &&
               !developerName.isNullOrEmpty() &&
               !url.isNullOrEmpty()
    }

    /**
     * Checks a different set than hasCoreSettings: developerName, url, nsc and isPreChatEnabled
     * are ignored, so ChatSettings(orgId = "x") fails here.
     */
    fun hasAllSettings(): Boolean {
        return !orgId.isNullOrEmpty() &&
               !deploymentId.isNullOrEmpty() &&
               !buttonId.isNullOrEmpty() &&
               !livePodUrl.isNullOrEmpty() &&
               !recordType.isNullOrEmpty()
    }
}
