package bottomtab

/**
 * The app-wide bottom tab repository that globalBottomTabModule declares. Nothing in the app reads
 * it or says what it holds, so it holds nothing.
 */
class BottomTabRepository private constructor() {

    companion object {
        fun create(): BottomTabRepository = BottomTabRepository()
    }
}
