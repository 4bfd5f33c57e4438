/*
 * Builds the default StringResourceHelper, which reads strings from the given context.
 */
package com.galrebex.service.booking.ui.helpers.text

import android.content.Context

fun StringResourceHelper(context: Context): StringResourceHelper = StringResourceHelperImpl(context)
