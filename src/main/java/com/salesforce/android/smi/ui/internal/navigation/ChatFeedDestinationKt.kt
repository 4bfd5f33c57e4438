/*
 * Maps each navigation argument to an empty string; a null list gives null.
 */
package com.salesforce.android.smi.ui.internal.navigation

import androidx.compose.runtime.Stable
import androidx.navigation.NamedNavArgument

@Stable
internal val List<NamedNavArgument>?.toValueArgMap: Map<NamedNavArgument, String>?
    get() = this?.associate { it to "" }?.toMap()
