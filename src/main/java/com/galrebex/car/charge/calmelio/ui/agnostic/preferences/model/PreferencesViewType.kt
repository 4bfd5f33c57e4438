/*
 * Lists the preferences screen's three view variants: the main view and two success screens.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.preferences.model

enum class PreferencesViewType {
    MAIN_VIEW,
    SUCCESS_SCREEN,
    DEFAULT_SUCCESS_SCREEN
}
