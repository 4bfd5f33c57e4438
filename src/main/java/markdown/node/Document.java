/*
 * Document block node; accept calls the visitor's Document overload.
 */
package markdown.node;

public class Document extends Block {
    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
