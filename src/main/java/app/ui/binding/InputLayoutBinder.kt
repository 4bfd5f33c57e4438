/*
 * Sets or clears a TextInputLayout's error message; a null error removes it.
 */
package app.ui.binding

import com.google.android.material.textfield.TextInputLayout

fun setError(inputLayout: TextInputLayout, error: String?) {
    inputLayout.error = error
}
