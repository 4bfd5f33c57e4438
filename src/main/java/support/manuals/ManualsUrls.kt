package support.manuals

class ManualsUrls {
    companion object {
        /**
         * marketId goes into the path as one segment without encoding, so it must not contain '/',
         * '?' or '#'.
         */
        fun buildManualsUrl(marketId: String): String {
            return "https://www.carmaker.example/$marketId/support/manuals"
        }

        /**
         * The market's support page, as the international one (intl/support); the same rule on
         * marketId applies.
         */
        fun getSupportUrl(marketId: String): String {
            return "https://www.carmaker.example/$marketId/support"
        }
    }
}
