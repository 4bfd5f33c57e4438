package com.galrebex.torravan.datadisplay.menu

/**
 * Used as indication of the menu selection type.
 */
enum class MenuSelectionType {
    /**
     * Indicates that the selectable is a standard component that can be selected for navigation.
     */
    SelectionMark,

    /**
     * Indicates that the selectable is a radio button.
     */
    RadioButton,

    /**
     * Indicates that the selectable is a checkbox.
     */
    CheckBox,

    /**
     * Indicates no marker.
     */
    Default,
}
