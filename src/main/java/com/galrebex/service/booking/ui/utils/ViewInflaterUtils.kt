/*
 * Inflates a row layout with this ViewGroup as parent, and attach decides whether it is added.
 */
package com.galrebex.service.booking.ui.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflateRow(@LayoutRes rowLayout: Int, attach: Boolean): View {
    val inflater = LayoutInflater.from(context)
    return inflater.inflate(rowLayout, this, attach)
}
