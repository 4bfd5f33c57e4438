package dalralix

/**
 * What the home tab's air cleaning (DalraLix) entry shows: whether cleaning runs, its status line
 * and its icon.
 */
data class DalraLixState(
    val isRunning: Boolean,
    val subtitle: String,
    val iconRes: Int,
)
