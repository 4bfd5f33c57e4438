/*
 * Draws the post-sign-in screen as a static splash: a full-size box in the theme's primary
 * background colour with the logo centred inside it. The orchestrator and view data are accepted
 * to fit the fragment's compose hook, but nothing here reads them. The logo is tinted with the
 * theme accent colour.
 */
package se.evtanor.vcc.ui.fragments.signin.postsignin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.utils.withTestTagAsResourceId
import se.evtanor.vcc.R
import app.ui.theme.VolvoTheme

@Composable
fun PostSignInComposeView(
    orchestrator: PostSignInLifecycleView,
    viewData: PostSignInContracts.PostSignInViewData
) {
    Box(
        modifier = Modifier
            .background(color = VolvoTheme.colors.background.primary)
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Limits the logo to 45% of the box width and exposes the "volvo_wordmark" test tag as a
        // resource id.
        WordMark(
            modifier = Modifier
                .fillMaxWidth(fraction = 0.45f)
                .withTestTagAsResourceId("volvo_wordmark")
        )
    }
}

@Composable
fun WordMark(modifier: Modifier = Modifier) {
    // ContentScale.Fit keeps the logo's aspect ratio within the modifier's bounds.
    VolvoImage(
        modifier = modifier,
        source = Source.Local(painterResource(id = R.drawable.logo_volvo_color)),
        contentScale = ContentScale.Fit,
        colorFilter = ColorFilter.tint(color = VolvoTheme.colors.content.accent)
    )
}
