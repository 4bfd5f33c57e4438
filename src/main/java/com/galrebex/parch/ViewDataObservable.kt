package com.galrebex.parch

import androidx.databinding.Observable

/**
 * View data that data-bound views observe for property changes.
 */
interface ViewDataObservable : Observable
