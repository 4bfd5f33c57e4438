/*
 * ViewModel storing one holder; reading it before assignment throws.
 */
package com.galrebex.parch

import androidx.lifecycle.ViewModel

public class HolderViewModel<Mapper : Any> : ViewModel() {

    public lateinit var holder: Mapper
}
