/*
 * Declares an inline markdown node type that adds nothing to Inline.
 */
package app.delegate;

import markdown.node.Inline;

public class SessionMonitor extends Inline{
}
