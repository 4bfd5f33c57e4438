/*
 * Abstract base for lists that stores whether the list is tight.
 */
package markdown.node;

public abstract class ListBlock extends Block {

    public boolean tight;

    public boolean isTight() {
        return tight;
    }

    public void setTight(boolean tight) {
        this.tight = tight;
    }
}
