/*
 * Passes each lookup straight to Context.getString, so an unknown id throws just as that call
 * does.
 */
package com.galrebex.service.booking.ui.helpers.text

import android.content.Context

internal class StringResourceHelperImpl(private val context: Context) : StringResourceHelper {
  override fun getString(stringRes: Int) = context.getString(stringRes)
}
