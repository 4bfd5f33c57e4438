/*
 * Renders LoadingSpinner with all of its arguments left at their defaults.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.runtime.Composable

object LoadingSpinnerLambdas {

    internal val lambda1: @Composable () -> Unit = {
        LoadingSpinner()
    }
}
