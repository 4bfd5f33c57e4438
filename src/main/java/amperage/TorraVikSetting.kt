package amperage

/**
 * The constructor does not clamp torraVik to minimumAmperage..maximumAmperage.
 */
data class TorraVikSetting(
    val torraVik: Float,
    val minimumAmperage: Float,
    val maximumAmperage: Float
)
