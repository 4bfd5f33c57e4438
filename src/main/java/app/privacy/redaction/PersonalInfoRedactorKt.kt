/*
 * Builds a text transform that redacts personal information using the patterns from the registry.
 */
package app.privacy.redaction

import text.transform.PatternRegistry
import text.transform.TextTransform

fun TextTransform.Companion.personalInfoRedactor(getPersonalInformationRegexUseCase: PatternRegistry): TextTransform =
    TextTransform { string ->
        string.redact(
            getPersonalInformationRegexUseCase(),
        )
    }

/**
 * Applies the patterns in map order, each seeing earlier replacements, and replaces every match
 * with the bracketed key; for example, an email becomes [Email Address].
 */
private fun String.redact(map: Map<String, Regex>): String =
    map.entries.fold(this) { acc, regex ->
        acc.replace(
            regex = regex.value,
            replacement = "[${regex.key}]",
        )
    }
