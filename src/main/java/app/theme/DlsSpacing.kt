package app.theme

import androidx.compose.ui.unit.dp

/**
 * Spacing in dp: steps of 4 from 0 to 80, then sparse larger values. No token exists between the
 * listed ones, for example 84 or 88.
 */
object DlsSpacing {
    val space0 = 0.dp
    val space4 = 4.dp
    val space8 = 8.dp
    val space12 = 12.dp
    val space16 = 16.dp
    val space20 = 20.dp
    val space24 = 24.dp
    val space28 = 28.dp
    val space32 = 32.dp
    val space36 = 36.dp
    val space40 = 40.dp
    val space44 = 44.dp
    val space48 = 48.dp
    val space52 = 52.dp
    val space56 = 56.dp
    val space60 = 60.dp
    val space64 = 64.dp
    val space68 = 68.dp
    val space72 = 72.dp
    val space76 = 76.dp
    val space80 = 80.dp
    val space96 = 96.dp
    val space104 = 104.dp
    val space112 = 112.dp
    val space128 = 128.dp
    val space132 = 132.dp
    val space156 = 156.dp
    val space168 = 168.dp
    val space180 = 180.dp
    val space252 = 252.dp
    val space264 = 264.dp
    val space312 = 312.dp
}
