/*
 * Declares a leaf block markdown node type that adds nothing to LeafBlock.
 */
package app.delegate;

import markdown.node.LeafBlock;

public class ServiceAdapter extends LeafBlock {
}
