/*
 * Stand-in for XMLC's LazyHTMLElement, on Xerces' HTML DOM.
 */
package org.enhydra.xml.lazydom.html;

import org.apache.html.dom.HTMLElementImpl;
import org.enhydra.xml.lazydom.LazyElement;

public class LazyHTMLElement extends HTMLElementImpl implements LazyElement {

    /** The start tag as the template was written. */
    private String preFormattedText;

    public LazyHTMLElement(LazyHTMLDocument owner, String tagName) {
        super(owner, tagName);
    }

    public void makeTemplateNode(int nodeId) {
        LazyHTMLDocument.makeTemplateNode(this, nodeId);
    }

    public void setPreFormattedText(String text) {
        preFormattedText = text;
    }
}
