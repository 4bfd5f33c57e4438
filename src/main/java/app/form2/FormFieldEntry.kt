/*
 * Holds a field value, which may be null, and whether it counts as complete; it is false unless
 * given.
 */
package app.form2

data class FormFieldEntry(val value: String?, val isComplete: Boolean = false)
