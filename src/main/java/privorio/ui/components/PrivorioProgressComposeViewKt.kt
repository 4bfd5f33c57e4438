package privorio.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.torravan.feedback.progress.ProgressSize
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.utils.withTestTagAsResourceId

/**
 * Composable that displays a progress view containing just a spinner.
 *
 * @param modifier Modifier for styling the component.
 * @param text Optional text shown with the spinner.
 */
@Composable
public fun PrivorioProgressComposeView(
    modifier: Modifier = Modifier,
    text: String? = null
)
{
    // The caller's modifier comes first, then fillMaxSize and the tag, so the spinner is centred
    // on both axes in the full available space.
    Column(
        modifier = modifier
            .fillMaxSize()
            .withTestTagAsResourceId("progress_view"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The spinner is always Large here; any text is passed through to the spinner and may be
        // null.
        VolvoProgress(
            modifier = Modifier
                .fillMaxWidth()
                .align(alignment = Alignment.CenterHorizontally),
            size = ProgressSize.Large,
            label = text
        )
    }
}
