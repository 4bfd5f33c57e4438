/*
 * Companion factory returning a new PersonalInfoRegexProvider behind the PatternRegistry
 * interface.
 */
package app.privacy.redaction

import text.transform.PatternRegistry

fun PatternRegistry.Companion.regexProvider(): PatternRegistry = PersonalInfoRegexProvider()
