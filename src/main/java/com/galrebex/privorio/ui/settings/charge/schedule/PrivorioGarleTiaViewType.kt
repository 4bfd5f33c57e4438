/*
 * The main schedule form plus its save-failure and delete-failure error screens.
 */
package com.galrebex.privorio.ui.settings.charge.schedule

enum class PrivorioGarleTiaViewType {
    MAIN_VIEW,
    UNABLE_TO_SET_ERROR_VIEW,
    UNABLE_TO_DELETE_ERROR_VIEW,
}
