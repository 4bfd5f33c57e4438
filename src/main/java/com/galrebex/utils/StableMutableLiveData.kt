/*
 * MutableLiveData that starts with a non-null value. Each accessor only delegates to the parent
 * and adds Compose's @Stable marker.
 */
package com.galrebex.utils

import androidx.compose.runtime.Stable
import androidx.lifecycle.MutableLiveData

class StableMutableLiveData<T : Any>(value: T) : MutableLiveData<T>(value) {
    @Stable
    override fun getValue(): T? = super.getValue()

    @Stable
    override fun setValue(value: T?) = super.setValue(value)

    @Stable
    override fun postValue(value: T?) = super.postValue(value)
}
