/*
 * Provides two composable lambdas that show the no-invoices view, once on its own and once inside
 * a Surface.
 */
package com.galrebex.invoices.ui.invoicehistory.view

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsNoInvoicesViewKt {

    @JvmField
    val `lambda-1`: @Composable (() -> Unit) = { NoInvoicesView() }

    /**
     * Surface gives the view a Material background and content colour.
     */
    @JvmField
    val `lambda-2`: @Composable (() -> Unit) = { Surface {
            NoInvoicesView()
        }
    }
}
