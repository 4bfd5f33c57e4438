/*
 * Resolves a nullable string resource id to its text in composition, and a null id gives an empty
 * string.
 */
package com.galrebex.torravan.utils

import androidx.compose.runtime.Composable
import resources.StringResources

/**
 * Usage in ui layer StringResourceId.toText()
 */
@Composable
fun StringResourceId?.toText(): String{
    return  this?.value?.let { StringResources.stringResource(it)} ?: ""
}
