/*
 * Wires the intro defaults holder to a view-data mapper that is built from an Android context and
 * a coroutine scope.
 */
package com.galrebex.fenritix.ui.intro

import android.content.Context
import kotlinx.coroutines.CoroutineScope

fun IntroScreensContract.DefaultsHolder.createViewDataMapper(
    context: Context,
    coroutineScope: CoroutineScope,
): IntroScreensContract.ScreenModel =
    FenriTixIntroductionViewDataMapper(
        context = context,
        coroutineScope = coroutineScope,
    )
