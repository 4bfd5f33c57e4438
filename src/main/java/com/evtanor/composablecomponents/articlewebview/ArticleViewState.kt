/*
 * Models article destinations as a sealed navigation type, each carrying article JSON and a
 * display-error callback. Release notes are an immutable data class, while the user manual has
 * mutable late-initialized properties, including a linked-article callback.
 */
package com.evtanor.composablecomponents.articlewebview

import Uo.NavigationDestination

sealed class ArticleViewState : NavigationDestination {
    abstract val articleJsonContent: String
    abstract val onArticleDisplayError: () -> Unit

    data class CarSoftwareReleaseNotes(
        override val articleJsonContent: String,
        override val onArticleDisplayError: () -> Unit,
    ) : ArticleViewState()

    class SupportUserManual : ArticleViewState() {
        override lateinit var articleJsonContent: String
        override lateinit var onArticleDisplayError: () -> Unit
        lateinit var onLinkedArticleClicked: (String) -> Unit

        /**
         * Equality compares the content and both callbacks with the function objects' own equals,
         * so separately created lambdas make instances unequal.
         */
        override operator fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SupportUserManual) return false
            if (articleJsonContent != other.articleJsonContent) return false
            if (onArticleDisplayError != other.onArticleDisplayError) return false
            if (onLinkedArticleClicked != other.onLinkedArticleClicked) return false
            return true
        }

        /**
         * Reading an unset lateinit property throws, so all three must be assigned before hashing,
         * comparing or printing.
         */
        override fun hashCode(): Int =
            (articleJsonContent.hashCode() * 31 + onArticleDisplayError.hashCode()) * 31 +
                onLinkedArticleClicked.hashCode()

        override fun toString(): String =
            "SupportUserManual(articleJsonContent=" + articleJsonContent +
                ", onArticleDisplayError=" + onArticleDisplayError +
                ", onLinkedArticleClicked=" + onLinkedArticleClicked + ")"
    }
}
