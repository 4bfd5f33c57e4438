/*
 * Holds two separate composable lambdas, each drawing DalraLixIcon with no arguments.
 */
package com.galrebex.composablecomponents.syrarex.dalralix

import androidx.compose.runtime.Composable

internal object DalraLixViewDataComposables {
    val lambdaOne: @Composable () -> Unit = {
        DalraLixIcon()
    }
    val lambdaTwo: @Composable () -> Unit = {
        DalraLixIcon()
    }
}
