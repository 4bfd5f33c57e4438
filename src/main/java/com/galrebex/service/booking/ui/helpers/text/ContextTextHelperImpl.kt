/*
 * Holds an Android Context as a public property behind the ContextTextHelper marker interface.
 */
package com.galrebex.service.booking.ui.helpers.text

import android.content.Context

class ContextTextHelperImpl(
    val context: Context
) : ContextTextHelper
