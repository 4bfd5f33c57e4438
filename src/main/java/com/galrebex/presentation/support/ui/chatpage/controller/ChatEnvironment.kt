/*
 * Four named chat environments; declaration order fixes each constant's ordinal.
 */
package com.galrebex.presentation.support.ui.chatpage.controller

enum class ChatEnvironment {
    MERGE,
    UAT,
    PRODUCTION,
    CARE_DEVELOPMENT,
}
