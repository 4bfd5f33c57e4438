/*
 * Abstract inline base whose accept calls the visitor's Inline overload.
 */
package markdown.node;

public abstract class Inline extends Node {
    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
