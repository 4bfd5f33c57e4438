/*
 * Holds text as either a resource name or a resource id and resolves it to a string with a
 * Context; a null name or id yields null.
 */
package se.evtanor.vcc.common.model

import android.content.Context
import app.extensions.resolveStringResource

sealed class StringConvertible {
    data class ResourceName(val name: String?) : StringConvertible()
    data class ResourceId(val id: Int?) : StringConvertible()

    fun getText(context: Context): String? = when (this) {
        is ResourceName -> this.name?.let { it.resolveStringResource(context) }
        is ResourceId -> this.id?.let { context.getString(it) }
    }
}
