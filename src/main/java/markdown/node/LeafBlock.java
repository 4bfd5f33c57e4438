/*
 * Abstract block base whose accept calls the visitor's LeafBlock overload.
 */
package markdown.node;

public abstract class LeafBlock extends Block {
    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
