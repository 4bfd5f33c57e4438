package com.galrebex.torravan.utils

import androidx.compose.runtime.Composable
import resources.StringResources

/**
 * Usage in ui layer StringResourceData.toText()
 */
@Composable
fun StringResourceData?.toText() = this?.let { StringResources.stringResourceWithArgs(it.stringId, *it.args.toTypedArray()) } ?: ""
