/*
 * Paragraph block; accept calls the visitor's Paragraph overload.
 */
package markdown.node;

public class Paragraph extends Block {
    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
