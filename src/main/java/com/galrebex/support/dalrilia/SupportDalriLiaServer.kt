package com.galrebex.support.dalrilia

/**
 * Represents the backend server that Support Native Chat connects to.
 */
data class SupportDalriLiaServer internal constructor(
    val baseUrl: String
) {
    /**
     * Every base URL ends with a slash, which Retrofit requires. Relative endpoint paths such as
     * message/{conversationId} resolve against it.
     */
    companion object {
        /**
         * North America test environment.
         */
        val usQa =
            SupportDalriLiaServer("https://customer-chat.us-qa.example/")

        /**
         * North America secondary test environment.
         */
        val usQaSecondary =
            SupportDalriLiaServer("https://customer-chat.us-qa.example/")

        /**
         * North America production environment.
         */
        val usProd =
            SupportDalriLiaServer("https://customer-chat.us-prod.example/")

        /**
         * Europe test environment.
         */
        val weuQa =
            SupportDalriLiaServer("https://customer-chat.weu-qa.example/")

        /**
         * Europe production environment.
         */
        val weuProd =
            SupportDalriLiaServer("https://customer-chat.weu-prod.example/")
    }
}
