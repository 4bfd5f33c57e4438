package markdown.node;

/**
 * Doubly linked tree: every node holds its own parent, first and last child, and sibling links.
 */
public abstract class Node {
    public Node parent = null;
    public Node firstChild = null;
    public Node lastChild = null;
    public Node prev = null;
    public Node next = null;

    public abstract void accept(NodeVisitor visitor);

    /**
     * Add the specified node as child.
     */
    public void appendChild(Node child) {
        // Detaching first moves a node that is already in a tree rather than linking it twice;
        // Block.setParent may then throw with the child already detached.
        child.unlink();
        child.setParent(this);
        if (this.lastChild != null) {
            this.lastChild.next = child;
            child.prev = this.lastChild;
            this.lastChild = child;
        } else {
            this.firstChild = child;
            this.lastChild = child;
        }
    }

    /**
     * @return the first child of this node
     */
    public Node getFirstChild() {
        return firstChild;
    }

    /**
     * @return the last child of this node
     */
    public Node getLastChild() {
        return lastChild;
    }

    /**
     * @return the next sibling of this node
     */
    public Node getNext() {
        return next;
    }

    /**
     * @return the parent node of this node
     */
    public Node getParent() {
        return parent;
    }

    /**
     * @return the previous sibling of this node
     */
    public Node getPrevious() {
        return prev;
    }

    /**
     * Insert the specified node after "this" node.
     */
    public void insertAfter(Node sibling) {
        // When this node is the last child it must have a parent, because that parent's lastChild
        // is updated.
        sibling.unlink();
        sibling.next = this.next;
        if (sibling.next != null) {
            sibling.next.prev = sibling;
        }
        sibling.prev = this;
        this.next = sibling;
        // Parent is set directly, so setParent and the Block check do not run.
        sibling.parent = this.parent;
        if (sibling.next == null) {
            sibling.parent.lastChild = sibling;
        }
    }

    /**
     * Insert the specified node before "this" node.
     */
    public void insertBefore(Node sibling) {
        sibling.unlink();
        sibling.prev = this.prev;
        if (sibling.prev != null) {
            sibling.prev.next = sibling;
        }
        sibling.next = this;
        this.prev = sibling;
        sibling.parent = this.parent;
        if (sibling.prev == null) {
            sibling.parent.firstChild = sibling;
        }
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public String toStringDetails() {
        return "";
    }

    /**
     * Unlink this node from its current parent.
     */
    public void unlink() {
        // On a detached node only already-null links are cleared; this node's own children stay
        // attached.
        if (this.prev != null) {
            this.prev.next = this.next;
        } else if (this.parent != null) {
            this.parent.firstChild = this.next;
        }
        if (this.next != null) {
            this.next.prev = this.prev;
        } else if (this.parent != null) {
            this.parent.lastChild = this.prev;
        }
        this.parent = null;
        this.next = null;
        this.prev = null;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "{" + toStringDetails() + "}";
    }
}
