/*
 * Marks a checkbox as standard or alternative, which selects its color.
 */
package app.checkboxui

sealed interface CheckboxType {
    object AlternativeType : CheckboxType
    object StandardType : CheckboxType
}
