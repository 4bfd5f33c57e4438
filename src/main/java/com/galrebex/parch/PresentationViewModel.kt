package com.galrebex.parch

import androidx.lifecycle.X_2

public class PresentationViewModel<Presentable: Any, Observable: Any> : X_2() {

    /**
     * Both must be assigned before first read, or access throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var presentable: Presentable

    public lateinit var observable: Observable
}
