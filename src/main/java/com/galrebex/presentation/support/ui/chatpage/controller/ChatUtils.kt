/*
 * Two helpers for chat: reading the app's version name and choosing the chat type label.
 */
package com.galrebex.presentation.support.ui.chatpage.controller

import android.content.Context
import com.galrebex.presentation.support.ui.utils.ChatUserType

/**
 * Throws IllegalArgumentException when the installed package reports a null versionName.
 */
fun getAppVersionName(context: Context) = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    ?: throw IllegalArgumentException("Required value was null.")


/**
 * Every user type other than CARE_BY_VOLVO gets the plain label.
 */
fun getChatTypeLabel(userType: ChatUserType): String {
    return when (userType) {
        ChatUserType.CARE_BY_VOLVO -> "App Chat - CbV"
        else -> "App Chat"
    }
}
