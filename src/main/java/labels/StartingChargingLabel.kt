package labels

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.evtanor.vcc.R

/** The prefix of a connector's title while its charging session is starting. */
@Composable
fun startingCharging(): String = stringResource(R.string.fenriTix_session_starting)
