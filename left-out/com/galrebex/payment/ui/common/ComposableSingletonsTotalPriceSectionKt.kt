/*
 * Holds ready-made composable lambdas that show fixed Korean-won amounts and "Battery" or "Total
 * price" labels in dark blue with VolvoTypography styles, plus one that renders TotalPriceSection
 * with a fixed sample list. Each lambda is a val on a singleton object, so it is created once and
 * reused each time it is invoked. None takes parameters. They read VolvoTheme.current and, in two
 * cases, LocalContentAlpha.current when composed.
 */
package com.galrebex.payment.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.volvoappui.theme.VolvoTypography

object ComposableSingletonsTotalPriceSectionKt {
			  /**
			   * Full-width, right-aligned price line with horizontal-only padding, unlike
			   * composable7, which pads all four sides.
			   */
			  val composable1: @Composable () -> Unit = {
						Text(
							modifier = Modifier.fillMaxWidth().padding(horizontal = TotalPriceSectionPadding),
							style = VolvoTypography.bodyS.regular, text = "₩1,130,000", color = VolvoTheme.current.colors.volvoDarkBlue, textAlign = TextAlign.Right
						)
				}
			  /**
			   * Same layout as composable1, but copy replaces the colour's alpha with
			   * LocalContentAlpha.current, so the text follows whatever content alpha the
			   * enclosing composition provides.
			   */
			  val composable2: @Composable () -> Unit = {
						Text(
							modifier = Modifier.fillMaxWidth().padding(horizontal = TotalPriceSectionPadding),
							style = VolvoTypography.bodyS.regular, text = "₩0", color = VolvoTheme.current.colors.volvoDarkBlue.copy(alpha = LocalContentAlpha.current), textAlign = TextAlign.Right
						)
				}
			  /**
			   * Matches composable1 in every argument.
			   */
			  val composable3: @Composable () -> Unit = {
						Text(
							modifier = Modifier.fillMaxWidth().padding(horizontal = TotalPriceSectionPadding),
							style = VolvoTypography.bodyS.regular, text = "₩1,130,000", color = VolvoTheme.current.colors.volvoDarkBlue, textAlign = TextAlign.Right
						)
				}
			  /**
			   * The only price text using bodyM.bold instead of bodyS.regular.
			   */
			  val composable4: @Composable () -> Unit = {
						Text(
							modifier = Modifier.fillMaxWidth().padding(horizontal = TotalPriceSectionPadding),
							style = VolvoTypography.bodyM.bold, text = "₩1,130,000", color = VolvoTheme.current.colors.volvoDarkBlue, textAlign = TextAlign.Right
						)
				}
			  /**
			   * No modifier or alignment, so the label keeps its natural width.
			   */
			  val composable5: @Composable () -> Unit = {
						Text(style = VolvoTypography.bodyS.regular, text = "Battery", color = VolvoTheme.current.colors.volvoDarkBlue)
				}
			  /**
			   * Relates to composable5 as composable2 relates to composable1.
			   */
			  val composable6: @Composable () -> Unit = {
						Text(
							style = VolvoTypography.bodyS.regular, text = "Battery", color = VolvoTheme.current.colors.volvoDarkBlue.copy(alpha = LocalContentAlpha.current)
						)
				}
			  val composable7: @Composable () -> Unit = {
						Text(
							modifier = Modifier.fillMaxWidth().padding(TotalPriceSectionPadding),
							style = VolvoTypography.bodyM.bold, text = "Total price", color = VolvoTheme.current.colors.volvoDarkBlue, textAlign = TextAlign.Right
						)
				}
			  /**
			   * The first and third entries are identical. totalPriceValue is passed in as text,
			   * not summed from the entries here.
			   */
			  val composable8: @Composable () -> Unit = {
						TotalPriceSection(
							orderSummaries = listOf(
								OrderSummary("Battery", "₩1,130,000"),
								OrderSummary("Options and trim", "₩0"),
								OrderSummary("Battery", "₩1,130,000")
							),
							totalPriceTitle = "Total Price",
							totalPriceValue = "₩1,130,000"
						)
				}
	}
