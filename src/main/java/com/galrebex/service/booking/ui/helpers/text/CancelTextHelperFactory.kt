/*
 * Builds the default CancelTextHelper from a context, backed by CancelTextHelperImpl.
 */
package com.galrebex.service.booking.ui.helpers.text

import android.content.Context

fun CancelTextHelper(context: Context): CancelTextHelper = CancelTextHelperImpl(context)
