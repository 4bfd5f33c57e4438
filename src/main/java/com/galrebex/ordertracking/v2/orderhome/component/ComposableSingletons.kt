/*
 * Holds the order home screen body as one composable lambda that takes a Koin scope. It lays out a
 * column padded for the system bars, aligned top and start, and puts a single OrderHomeComposeView
 * in it.
 */
package com.galrebex.ordertracking.v2.orderhome.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.ordertracking.v2.orderhome.OrderHomeComposeView
import com.galrebex.ordertracking.v2.orderhome.OrderHomeView
import com.galrebex.ordertracking.v2.orderhome.OrderHomeContract
import org.koin.core.scope.Scope

object ComposableSingletons {
    val orderHomeScreenContent: @Composable (Scope) -> Unit =
        { scope: Scope ->
            Column(
                modifier = Modifier.systemBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The view and view data both come from the passed scope, so that scope, or a
                // scope linked to it, must define OrderHomeView and OrderHomeContract.ViewData.
                OrderHomeComposeView(
                    scope.get<OrderHomeView>(),
                    scope.get<OrderHomeContract.ViewData>(),
                )
            }
        }
}
