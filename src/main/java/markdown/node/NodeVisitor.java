/*
 * Double-dispatch visitor: a node's accept passes itself to the overload for its own class. A new
 * node type therefore needs a method here and an implementation in every visitor. The abstract
 * Inline and LeafBlock bases also have overloads, which their own accept methods reach.
 */
package markdown.node;

public interface NodeVisitor {
    void visit(HtmlInline htmlInline);

    void visit(CodeBlock codeBlock);

    void visit(Code code);

    void visit(HtmlBlock htmlBlock);

    void visit(LinkReferenceDefinition linkReferenceDefinition);

    void visit(Image image);

    void visit(Link link);

    void visit(VerbatimText verbatimText);

    void visit(Paragraph paragraph);

    void visit(HtmlEntity htmlEntity);

    void visit(ThematicBreak thematicBreak);

    void visit(FencedCodeBlock fencedCodeBlock);

    void visit(Heading heading);

    void visit(Inline inline);

    void visit(ListItem listItem);

    void visit(HardLineBreak hardLineBreak);

    void visit(Text text);

    void visit(Document document);

    void visit(BlockQuote blockQuote);

    void visit(BulletList bulletList);

    void visit(SoftLineBreak softLineBreak);

    void visit(LeafBlock leafBlock);

    void visit(OrderedList orderedList);
}
