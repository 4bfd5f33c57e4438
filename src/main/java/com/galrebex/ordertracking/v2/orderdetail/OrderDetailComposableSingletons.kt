/*
 * Keeps the order detail screen's reusable composable lambdas as properties of one object, so each
 * is created once and the same instance is passed wherever a slot expects it. Together they cover
 * list spacing, the loading and error states, and a preview that renders orderDetailScreen with
 * fixed sample car, shipment, personal and dealership data.
 */
package com.galrebex.ordertracking.v2.orderdetail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import model.CarSpecifications
import model.Dealership
import model.OrderShipmentData
import model.PersonalDetails
import resources.R
import app.ui.loading.LoadingIndicator
import app.theme.DlsSpacing

/**
 * Because this is an object, its lambdas are initialized on first access and shared by all
 * callers. The error lambda ignores the Throwable it receives and always shows the same cropped
 * local cloud-off icon. The spacer only adds DlsSpacing.space24 of height inside a lazy list item.
 */
internal object OrderDetailComposableSingletons {
    // Spacer Lambda
    val spacerItemLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .height(DlsSpacing.space24)
        )
    }

    // Loading Spinner Lambda
    val loadingSpinnerLambda: @Composable () -> Unit = {
        LoadingIndicator(size = SpinnerSize.Medium)
    }

    // Error Lambda
    val errorLambda: @Composable (Throwable) -> Unit = {
        VolvoImage(
            source = Source.Local(
                painter = painterResource(R.drawable.ic_cloud_off_grey_24dp)
            ),
            contentScale = ContentScale.Crop
        )
    }

    // Preview Lambda
    val previewLambda: @Composable () -> Unit = {
        orderDetailScreen(
            images = listOf(
                "https://example.com/image1.jpg",
                "https://example.com/image2.jpg",
                "https://example.com/image3.jpg"
            ),
            header = CarSpecifications(
                model = "2020 EX90",
                trim = "Trim",
                interior = "Leather",
                color = "Red",
                engine = "V8"
            ),
            subscription = OrderShipmentData(
                orderNumber = "123456",
                annualMileage = "10000 km",
                cost = "1000 kr"
            ),
            personalDetails = PersonalDetails(
                name = "John Doe",
                email = "johndoe@email.com",
                phone = "1234567890",
                address = "1234 Street, City, Country"
            ),
            dealership = Dealership(
                name = "Dealership",
                address = "1234 Street, City, Country"
            )
        )
    }
}
