package search

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable

/**
 * The map tab's search button: a tap hands on to [onSearchClick], which opens the station search.
 */
@Composable
fun PublicChargingSearchButton(onSearchClick: () -> Unit) {
    IconButton(onClick = onSearchClick) {
        Icon(Icons.Default.Search, contentDescription = null)
    }
}
