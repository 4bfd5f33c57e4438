/*
 * The states the access tag flow moves through, including its two error views.
 */
package com.galrebex.privorio.ui.settings.ownership.accesstags

enum class PrivorioAccessTagsViewType {
    SCAN_TAG,
    SCANNING_IN_PROGRESS,
    SCANNING_SUCCESS,
    NAME_TAG,
    NAME_TAG_SUCCESS,
    ADD_TAG_ERROR_VIEW,
    COOL_DOWN_ERROR_VIEW,
}
