/*
 * Stand-in for XMLC's LazyHTMLDocument, on Xerces' HTML DOM: template nodes carry their ids,
 * copies of the document keep them, and getNodeById finds them. Every element is a
 * LazyHTMLElement.
 */
package org.enhydra.xml.lazydom.html;

import java.util.Locale;

import org.apache.html.dom.HTMLDocumentImpl;
import org.enhydra.xml.io.OutputOptions;
import org.enhydra.xml.lazydom.LazyDocument;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.Text;
import org.w3c.dom.UserDataHandler;

public class LazyHTMLDocument extends HTMLDocumentImpl implements LazyDocument {

    /** User data key of a template node's id. */
    private static final String NODE_ID = "lazydom.nodeId";

    /** Hands a node's id on to its clone or import. */
    private static final UserDataHandler COPY_NODE_ID = new UserDataHandler() {
        public void handle(short operation, String key, Object data, Node src, Node dst) {
            if (dst != null) {
                dst.setUserData(key, data, this);
            }
        }
    };

    private OutputOptions preFormatOutputOptions;

    static void makeTemplateNode(Node node, int nodeId) {
        node.setUserData(NODE_ID, Integer.valueOf(nodeId), COPY_NODE_ID);
    }

    public void makeTemplateNode(int nodeId) {
        makeTemplateNode(this, nodeId);
    }

    public Element createTemplateElement(String tagName, int nodeId, String preFormattedText) {
        LazyHTMLElement element = (LazyHTMLElement) createElement(tagName);
        element.makeTemplateNode(nodeId);
        element.setPreFormattedText(preFormattedText);
        return element;
    }

    public Attr createTemplateAttribute(String name, int nodeId) {
        Attr attr = createAttribute(name);
        makeTemplateNode(attr, nodeId);
        return attr;
    }

    /**
     * A text node is written as its text, so its pre-formatted form is not kept.
     */
    public Text createTemplateTextNode(String data, int nodeId, String preFormattedText) {
        Text text = createTextNode(data);
        makeTemplateNode(text, nodeId);
        return text;
    }

    public Element createElement(String tagName) {
        return new LazyHTMLElement(this, tagName.toUpperCase(Locale.ENGLISH));
    }

    /**
     * The root element as appended, where the HTML DOM would make an element of its own.
     */
    public Element getDocumentElement() {
        return docElement;
    }

    public Node cloneNode(boolean deep) {
        LazyHTMLDocument copy = new LazyHTMLDocument();
        callUserDataHandlers(this, copy, UserDataHandler.NODE_CLONED);
        cloneNode(copy, deep);
        copy.preFormatOutputOptions = preFormatOutputOptions;
        return copy;
    }

    public Node getNodeById(int nodeId) {
        return findNode(this, Integer.valueOf(nodeId));
    }

    private static Node findNode(Node node, Integer nodeId) {
        if (nodeId.equals(node.getUserData(NODE_ID))) {
            return node;
        }
        NamedNodeMap attributes = node.getAttributes();
        for (int i = 0; attributes != null && i < attributes.getLength(); i++) {
            Node found = findNode(attributes.item(i), nodeId);
            if (found != null) {
                return found;
            }
        }
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            Node found = findNode(child, nodeId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public void setPreFormatOutputOptions(OutputOptions outputOptions) {
        preFormatOutputOptions = outputOptions;
    }
}
