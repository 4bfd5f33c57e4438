package com.salesforce.android.smi.ui.internal.screens.form.components

/**
 * A move within a form message: to the previous or next section, asking to leave the form,
 * taking that back, or submitting the form.
 */
enum class SectionDirection {
    Back,
    Next,
    Leave,
    CancelLeave,
    Submit,
}
