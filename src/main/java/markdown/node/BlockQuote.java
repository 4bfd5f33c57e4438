/*
 * Block quote node; accept dispatches to the visitor's BlockQuote overload.
 */
package markdown.node;

public class BlockQuote extends Block {
    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
