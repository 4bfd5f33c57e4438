/*
 * A deprecated one-method wrapper that turns a string resource id into its text.
 */
package com.galrebex.service.booking.ui.helpers.text

@Deprecated("")
interface StringResourceHelper {
  fun getString(stringRes: Int): String
}
