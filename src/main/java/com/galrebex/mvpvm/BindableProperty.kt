package com.galrebex.mvpvm

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/** Allow for delegation of binding properties
 *  to ViewData and trigger the change event in a lazy fashion
 */
class BindableProperty<T>
constructor(
    private val bindingId: Int,
    initialValue: T,
    private val viewData: BaseViewData,
    val onChange: () -> Unit = {}
) : ObservableProperty<T>(initialValue) {
    // onChange runs before the notification, so bindings re-read state that onChange already
    // updated.
    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        onChange()
        viewData.notifyPropertyChanged(bindingId)
    }
}
