/*
 * Each constant carries a fixed field name string, read through fieldName; the enum holds no other
 * state or logic.
 */
package com.galrebex.presentation.support.ui.chatpage.controller.newchat

internal enum class NewChatUserDataEnum(val fieldName: String) {
    LANGUAGE("VCC_Language"),
    MARKET("VCC_Market"),
    VEHICLE_VIN("VCC_Vehicle_VIN"),
    CHAT_ORIGIN("VCC_Transcript_Origin"),
    APP_VERSION("VCC_App_Version"),
    OS_VERSION("VCC_OS_Version")
}
