/*
 * Declares nothing of its own, so all behaviour comes from Inline.
 */
package app.module.config;

import markdown.node.Inline;

public class SettingsModule extends Inline {
}
