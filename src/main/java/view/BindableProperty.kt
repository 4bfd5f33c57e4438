package view

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * [ObservableProperty] which integrates change notification with the DataBinding infrastructure
 */
class BindableProperty<T>(val propertyId: Int, initialValue: T, val viewData: BindableViewModel, val onChange: () -> Unit) :
    ObservableProperty<T>(
        initialValue
    ) {

    /**
     * Called after every assignment, even when the value is unchanged: onChange runs first, then
     * listeners for propertyId are notified.
     */
    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        // Any additional action we want to perform when updating this value
        onChange()
        // Notify any listeners for this change that this property has changed
        viewData.notifyPropertyChanged(propertyId)
    }
}
