package com.galrebex.privorio.ui.mainscreen

/**
 * Each value has its own branch in PrivorioMainViewContent, so a new value needs a matching branch
 * there.
 */
enum class PrivorioMainComposeViewType {
    UNABLE_TO_REBOOT_ERROR,
    REBOOT_LOADING,
    REBOOT_SUCCESS,
    MAIN,
    SCHEDULE_PENDING,
    SCHEDULE_PENDING_LOADING,
    SCHEDULE_PENDING_ERROR,
    SCHEDULE_PENDING_SUCCESS,
}
