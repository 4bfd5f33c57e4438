/*
 * Base for block nodes: setParent throws IllegalArgumentException unless the new parent is also a
 * Block, null included, and getParent casts to Block.
 */
package markdown.node;

public abstract class Block extends Node {
    @Override
    public void setParent(Node parent) {
        if (!(parent instanceof Block)) {
            throw new IllegalArgumentException("Parent of block must also be block (can not be inline)");
        }
        super.setParent(parent);
    }

    @Override
    public Block getParent() {
        return (Block) super.getParent();
    }
}
