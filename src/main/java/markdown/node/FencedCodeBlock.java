/*
 * Block node for fenced code that holds the fence character, fence length and indent, the info
 * string and the code literal, each a plain mutable field with a getter and a setter.
 */
package markdown.node;

/**
 * A fenced code block (where the code fences are part of the Markdown)
 */
public class FencedCodeBlock extends Block {

    /**
     * Until the setters run, the char is the zero char, both ints are 0 and both strings are null.
     */
    public char fenceChar;
    public int fenceLength;
    public int fenceIndent;
    public String info;
    public String literal;

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }

    public char getFenceChar() {
        return fenceChar;
    }

    public int getFenceIndent() {
        return fenceIndent;
    }

    public int getFenceLength() {
        return fenceLength;
    }

    public String getInfo() {
        return info;
    }

    public String getLiteral() {
        return literal;
    }

    public void setFenceChar(char fenceChar) {
        this.fenceChar = fenceChar;
    }

    public void setFenceIndent(int fenceIndent) {
        this.fenceIndent = fenceIndent;
    }

    public void setFenceLength(int fenceLength) {
        this.fenceLength = fenceLength;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLiteral(String literal) {
        this.literal = literal;
    }
}
