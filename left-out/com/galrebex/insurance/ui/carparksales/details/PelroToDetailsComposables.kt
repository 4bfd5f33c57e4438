/*
 * Supplies composable lambdas that render parts of the details screen with fixed sample data. The
 * content lambda shows the full view with two selling points, the repairs lambda shows one selling
 * point detail with a local header image, and the error lambda shows a fallback image. Each public
 * lambda only calls Content on a private object, so none of them holds state.
 */
package com.galrebex.insurance.ui.carparksales.details

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import carparkstate.SellingPointItemState
import carpark.insurance.SellingPointsState
import app.insurance.SellingPointItem
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource
import resources.Drawables

object PelroToDetailsComposables {
    val contentLambda: (@Composable () -> Unit) = {
        ContentLambda.Content()
    }

    val repairsLambda: (@Composable () -> Unit) = {
        RepairsLambda.Content()
    }

    val errorContentLambda: (@Composable (Throwable) -> Unit) = {
        ErrorFallbackLambda.Content(it)
    }

    private object ContentLambda {
        @Composable
        fun Content() {
            // Zero padding and empty click handlers make this view static, so the selection stays
            // at SellingPointItemState.Default.
            PelroToDetailsContentView(
                contentPadding = PaddingValues(0.dp),
                state = SellingPointsState.Content2(
                    sellingPointsText = "A comprehensive insurance policy designed to give you total peace of mind and maximum flexibility",
                    sellingPoints = listOf(
                        SellingPointItem(
                            title = "Comprehensive cover",
                            text = "Get peace of mind with comprehensive cover that includes a range of benefits",
                            null,
                        ),
                        SellingPointItem(
                            title = "Flexible policy",
                            text = "Choose the level of cover that suits you best, with the option to add extras",
                            null,
                        ),
                    ),
                    disclaimerText = "Volvo car insurance is underwritten by Wrisk",
                    selectedSellingPoint = SellingPointItemState.Default,
                ),
                onPrimaryClick = {},
                onSecondaryClick = {},
                onSellingPointClick = {}
            )
        }
    }

    private object RepairsLambda {
        @Composable
        fun Content() {
            // painterResource is itself composable, so the header image source can only be built
            // here inside composition and not stored in a field.
            SellingPointDetails(
                title = "Repairs with genuine parts",
                text = "We offer first-class repairs by certified Volvo technicians at our approved bodyshops.",
                headerImage = ImageSource.Local(painterResource(Drawables.xc90)),
            )
        }
    }

    private object ErrorFallbackLambda {
        @Composable
        fun Content(it: Throwable) {
            // The throwable is not read, so every error renders the same fallback image.
            ImageFallback()
        }
    }
}
