/*
 * ViewModel holding a presentable and observable, each assigned before first read.
 */
package com.galrebex.parch

import androidx.lifecycle.ViewModel

public class PresentationViewModel<Presentable: Any, Observable: Any> : ViewModel() {

    public lateinit var presentable: Presentable

    public lateinit var observable: Observable
}
