/*
 * Factory that returns a ContextTextHelperImpl for the given context, typed only as the interface.
 */
package com.galrebex.service.booking.ui.helpers.text

import android.content.Context

fun createContextTextHelper(
    context: Context
): ContextTextHelper = ContextTextHelperImpl(context)
