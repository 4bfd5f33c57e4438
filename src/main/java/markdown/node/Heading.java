/*
 * Heading block whose level is a plain int; setLevel does no range check, so any value is stored.
 */
package markdown.node;

/**
 * A heading.
 */
public class Heading extends Block {

    public int level;

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
