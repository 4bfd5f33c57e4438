package app.qrcode.color

/**
 * Channel order is r, g, b, a, not packed ARGB order; for example, 0x80FF0000 splits into [255, 0,
 * 0, 128].
 */
internal object ColorUtils {

    /** Splits a packed ARGB color integer into a [r, g, b, a] channel array. */
    @JvmStatic
    fun splitChannels(color: Int): IntArray = intArrayOf(
        (color shr 16) and 0xFF, // R
        (color shr 8) and 0xFF, // G
        (color) and 0xFF, // B
        (color shr 24) and 0xFF // A
    )

    /** Packs four channel values, each clamped to 0..255, into a single ARGB integer. */
    @JvmStatic
    fun argb(r: Int, g: Int, b: Int, a: Int): Int = (((a.coerceIn(0, 255) and 0xFF) shl 24)
        or ((r.coerceIn(0, 255) and 0xFF) shl 16)
        or ((g.coerceIn(0, 255) and 0xFF) shl 8)
        or (b.coerceIn(0, 255) and 0xFF))
}
