package com.galrebex.parch

import androidx.lifecycle.X_2

public class HolderViewModel<Mapper : Any> : X_2() {

    /**
     * Must be assigned before first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    public lateinit var holder: Mapper
}
