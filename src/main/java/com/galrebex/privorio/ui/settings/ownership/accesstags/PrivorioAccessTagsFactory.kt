/*
 * Creates a new PrivorioAccessTagsBindingsImpl on every call.
 */
package com.galrebex.privorio.ui.settings.ownership.accesstags

fun PrivorioAccessTagsContract.Companion.createBindings(): PrivorioAccessTagsContract.Bindings {
    return PrivorioAccessTagsBindingsImpl()
}
