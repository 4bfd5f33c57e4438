/*
 * The two screens the amp limit flow shows: the edit form or the save-failure error.
 */
package com.galrebex.privorio.ui.settings.charge.amplimit

enum class PrivorioChargeAmpLimitViewType {
    UNABLE_TO_SET_ERROR_VIEW, MAIN_VIEW
}
