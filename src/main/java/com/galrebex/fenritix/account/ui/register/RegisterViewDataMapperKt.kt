/*
 * Exposes RegisterViewViewDataMapper as RegisterViewModelAndView, bound to a context and the view
 * model's coroutine scope.
 */
package com.galrebex.fenritix.account.ui.register

import android.content.Context
import kotlinx.coroutines.CoroutineScope

fun RegisterView.Companion.createRegisterViewDataMapper(
    context: Context,
    viewCoroutineScope: CoroutineScope,
): RegisterView.RegisterViewModelAndView {
    return RegisterViewViewDataMapper(context, viewCoroutineScope)
}
