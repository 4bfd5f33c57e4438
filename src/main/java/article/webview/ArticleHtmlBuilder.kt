/*
 * Builds a complete article HTML page by reading a template asset and filling its brace-wrapped
 * placeholders with the article JSON, a dark-mode flag and the text of CSS and script assets, all
 * read through the injected AssetReader.
 */
package article.webview

class ArticleHtmlBuilder(private val assetReader: AssetReader) {

    fun buildHtml(
        articleJson: String,
        isDarkMode: Boolean,
    ): String {

        val replacements = mapOf(
            "{articleContent}" to articleJson,
            "{isDarkMode}" to if (isDarkMode) "true" else "false",
            "{articleCSSContent}" to assetReader.read(ARTICLE_CSS),
            "{themeCSSContent}" to assetReader.read(THEME_CSS),
            "{pageCSSContent}" to assetReader.read(BODY_CSS),
            "{IIFEContent}" to assetReader.read(IIFE),
        )

        var template = assetReader.read(HTML_BODY)
        // Replacements run in the map's insertion order, article content first, and each replaces
        // every occurrence; a placeholder missing from the template leaves it unchanged.
        for ((placeholder, value) in replacements) {
            template = template.replace(placeholder, value)
        }
        return template
    }

    companion object {
        private const val IIFE = "article-library/setupArticles.js"
        private const val HTML_BODY = "article-library/html-json-body.html"
        private const val ARTICLE_CSS = "article-library/html-article.css"
        private const val THEME_CSS = "article-library/theme-volvo.css"
        private const val BODY_CSS = "article-library/body-background.css"
    }
}
