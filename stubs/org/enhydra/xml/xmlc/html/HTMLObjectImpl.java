/*
 * Stand-in for XMLC's HTMLObjectImpl: the base of XMLC-compiled HTML page classes. A page
 * object is a DOM node that stands for the document it wraps.
 */
package org.enhydra.xml.xmlc.html;

import org.apache.xerces.dom.NodeImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class HTMLObjectImpl extends NodeImpl implements HTMLObject {

    private Document document;
    private String mimeType;
    private String encoding;

    protected void setDocument(Document document, String mimeType, String encoding) {
        this.document = document;
        this.mimeType = mimeType;
        this.encoding = encoding;
    }

    public Document getDocument() {
        return document;
    }

    public short getNodeType() {
        return DOCUMENT_NODE;
    }

    public String getNodeName() {
        return document.getNodeName();
    }

    public String getMIMEType() {
        return mimeType;
    }

    public String getEncoding() {
        return encoding;
    }

    /**
     * Points the generated element accessors at the nodes of the current document.
     */
    protected void syncAccessMethods() {
        syncWithDocument(document);
    }

    protected abstract void syncWithDocument(Node node);

    /**
     * A page object is only ever copied whole.
     */
    protected void cloneDeepCheck(boolean deep) {
        if (!deep) {
            throw new IllegalArgumentException("a page object can only be cloned deep");
        }
    }

    /**
     * Replaces the element's content with the text.
     */
    protected void doSetText(Element element, String text) {
        while (element.getFirstChild() != null) {
            element.removeChild(element.getFirstChild());
        }
        element.appendChild(document.createTextNode(text));
    }
}
