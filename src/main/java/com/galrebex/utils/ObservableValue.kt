package com.galrebex.utils

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData that always starts with a value, for view data fields observed by the screens.
 */
class ObservableValue<T>(value: T) : MutableLiveData<T>(value)
