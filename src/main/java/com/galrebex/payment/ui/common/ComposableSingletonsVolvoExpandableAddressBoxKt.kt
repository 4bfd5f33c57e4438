/*
 * Wraps VolvoExpandableAddressBox, with default arguments, in a Surface whose colour is the
 * theme's primary background.
 */
package com.galrebex.payment.ui.common

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.galrebex.volvoappui.theme.VolvoTheme

object ComposableSingletonsVolvoExpandableAddressBoxKt {
			  val composable1: @Composable () -> Unit = {
						VolvoExpandableAddressBox()
				}
			  /**
			   * Reuses composable1 as content. It is declared earlier, so it is already
			   * initialised here.
			   */
			  val composable2: @Composable () -> Unit = {
						Surface(color = VolvoTheme.current.colors.background.primary, content = composable1)
				}
	}
