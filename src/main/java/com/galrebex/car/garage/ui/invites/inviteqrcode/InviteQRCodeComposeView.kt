/*
 * Shows an invitation link as a QR code inside a bottom sheet. The Scope overload pulls the
 * orchestrator and view data from the Koin scope and passes them to the parameter overload. That
 * overload collects the link as Compose state and hands it to MainView. MainView renders the link
 * into a bitmap, which QrCodeView draws once it exists, and dismissing the sheet calls the
 * orchestrator's close handler.
 */
package com.galrebex.car.garage.ui.invites.inviteqrcode

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import qrcode.QRCodeBuilder
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import bottomsheet.appBottomSheet as volvoBottomSheet
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import org.koin.core.scope.Scope

@Composable
internal fun InviteQRCodeComposeView(
    orchestrator: QrCodeOrchestratorContract,
    viewData: InviteQRCodeContract.InviteQRCodeFlowSource
) {
    // Each new link emitted by the flow triggers recomposition, so MainView always receives the
    // latest value.
    val invitationLink by viewData.invitationLinkFlow.collectAsState()
    MainView(
        invitationLink = invitationLink,
        onClose = orchestrator::onCloseClicked
    )
}

@Composable
internal fun Scope.InviteQRCodeComposeView() {
    // Both arguments are resolved by type, so this Koin scope must provide a
    // QrCodeOrchestratorContract and an InviteQRCodeFlowSource.
    InviteQRCodeComposeView(
        orchestrator = get(),
        viewData = get()
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MainView(
    invitationLink: String,
    onClose: () -> Unit
) {
    // The bitmap starts as null, so the first frames show no code. When the link changes, the
    // previous bitmap stays on screen until the effect assigns the new one.
    var qrCodeBitmap by remember { mutableStateOf<Bitmap?>(null) }

    // Regenerates the QR code image whenever the invitation link changes
    LaunchedEffect(key1 = invitationLink) {
        // The QR code is rendered with zero margin and no quiet zone. The cast requires the native
        // image on Android to be a Bitmap.
        qrCodeBitmap = QRCodeBuilder(QRCodeBuilder.QRCodeShapesEnum.SQUARE)
            .withMargin(0)
            .build(invitationLink)
            .render()
            .nativeImage() as Bitmap
    }

    // Passing an empty button lambda leaves the sheet without an action button.
    volvoBottomSheet(
        title = stringResource(StringResourceIds.inviteDriver_qr_header),
        message = stringResource(StringResourceIds.inviteDriver_qr_subheader),
        button = {},
        content = {
            QrCodeView(
                modifier = Modifier.padding(
                    top = VolvoTheme.dimensions.space2x,
                    start = VolvoTheme.dimensions.space2x,
                    end = VolvoTheme.dimensions.space2x
                ).fillMaxWidth(),
                qrCodeBitmap = qrCodeBitmap,
                contentDescription = invitationLink
            )
        },
        onDismiss = onClose
    )
}

@Composable
private fun QrCodeView(
    modifier: Modifier,
    qrCodeBitmap: Bitmap?,
    contentDescription: String
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // While the bitmap is null, the outer box holds only its padding.
        qrCodeBitmap?.let { bitmap ->
            Box(modifier = Modifier.size(200.dp).background(
                color = VolvoTheme.colorScheme.secondaryContainer.base,
                shape = RoundedCornerShape(8.dp)
            )
            ) {
                VolvoImage(
                    modifier = Modifier.fillMaxSize().padding(VolvoTheme.dimensions.space6x),
                    source = Source.Local(painter = rememberAsyncImagePainter(bitmap)),
                    contentDescription = contentDescription
                )
            }
        }
    }
}
