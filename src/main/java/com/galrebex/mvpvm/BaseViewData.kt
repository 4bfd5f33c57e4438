/*
 * Acts as a ViewModel that is also a data-binding Observable, keeping listeners in a lazily
 * created PropertyChangeRegistry. Construction registers one internal listener that runs the
 * actions stored for each notified property id. onCleared drops those actions, but the registry
 * and its listeners remain.
 */
package com.galrebex.mvpvm

import android.util.SparseArray
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope
import com.galrebex.parch.ViewDataObservable
import kotlinx.coroutines.CoroutineScope

open class BaseViewData : ViewModel(), ViewDataObservable, MvpBuilder {

    /**
     * Each property id keeps its actions in registration order, and the same action can be added
     * more than once.
     */
    @Transient
    private val actionsByProperty: SparseArray<MutableList<() -> Unit>> = SparseArray()

    @Transient
    private var changeRegistry: PropertyChangeRegistry? = null

    override fun onCleared() {
        actionsByProperty.clear()
    }

    override fun viewModelScope(): CoroutineScope {
        return lifecycleViewModelScope
    }

    fun <T> bindable(propertyId: Int, initial: T, onChange: () -> Unit = {}): BindableProperty<T> {
        return BindableProperty(propertyId, initial, this, onChange)
    }

    fun <T> bindable(initial: T, onChange: () -> Unit = {}): BindableProperty<T> {
        return BindableProperty(0, initial, this, onChange)
    }

    /**
     * Notifies listeners that a specific property has changed. The getter for the property
     * that changes should be marked with the @Bindable annotation to generate a field in
     * the BR class to be used as the fieldId parameter.
     *
     * @param fieldId The generated BR id for the Bindable field.
     */
    fun notifyPropertyChanged(fieldId: Int) {
        synchronized(this) {
            // The registry is read under the lock but notified outside it; with no registry the
            // call does nothing.
            changeRegistry ?: return
        }.notifyCallbacks(this, fieldId, null)
    }

    /**
     * For example, adding a, then b, for id 5 makes notifyPropertyChanged(5) run a, then b.
     */
    open fun addPropertyAction(fieldId: Int, action: () -> Unit) {
        if (actionsByProperty[fieldId] != null) {
            actionsByProperty[fieldId].add(action)
        } else {
            val list = mutableListOf<() -> Unit>()
            list.add(action)
            actionsByProperty.put(fieldId, list)
        }
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (changeRegistry == null) {
                changeRegistry = PropertyChangeRegistry()
            }
        }
        // The registry is never set back to null, so the assertion holds once the block above has
        // run.
        changeRegistry!!.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            changeRegistry ?: return
        }.remove(callback)
    }

    /**
     * This runs after the field initializers above, so actionsByProperty exists before this
     * listener can fire.
     */
    init {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                sender: Observable,
                propertyId: Int,
            ) {
                if (actionsByProperty[propertyId] != null) {
                    actionsByProperty[propertyId].forEach { it() }
                }
            }
        })
    }
}
