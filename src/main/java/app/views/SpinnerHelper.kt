/*
 * Fills a Spinner with strings using the platform one-line dropdown layout.
 */
package app.views

import android.widget.ArrayAdapter
import android.widget.Spinner

internal object SpinnerHelper {
    /**
     * Each call builds a new adapter and replaces the spinner's current one.
     */
    fun setEntries(spinner: Spinner, entries: List<String>) {
        val adapter: ArrayAdapter<String?> = ArrayAdapter(
            spinner.context,
            android.R.layout.simple_dropdown_item_1line,
            entries
        )
        spinner.adapter = adapter
    }
}
