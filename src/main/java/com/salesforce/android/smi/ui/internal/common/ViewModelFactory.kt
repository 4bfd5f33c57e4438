package com.salesforce.android.smi.ui.internal.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Helper function to build [ViewModelProvider.Factory]'s easily from a supplier of [ViewModel].
 */
@Suppress("UNCHECKED_CAST")
internal inline fun <VM : ViewModel> viewModelFactory(crossinline f: () -> VM): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
        // modelClass is ignored and the cast is unchecked, so requesting another type fails where
        // the result is used.
        override fun <T : ViewModel> create(
            modelClass: Class<T>
        ): T = f() as T
    }
