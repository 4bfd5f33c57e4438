package com.galrebex.torravan.inputs.checkbox

/**
 * The constants of the CheckboxStatus enum.
 */
public enum class CheckboxStatus {
    /**
     * Indicates the checkbox is checked.
     */
    Checked,

    /**
     * Indicate the checkbox is unchecked.
     */
    Unchecked,

    /**
     * Indicate the checkbox is in indeterminate state.
     */
    Indeterminate,
}
