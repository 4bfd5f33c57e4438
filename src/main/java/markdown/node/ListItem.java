/*
 * List item block; accept calls the visitor's ListItem overload.
 */
package markdown.node;

public class ListItem extends Block {
    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
