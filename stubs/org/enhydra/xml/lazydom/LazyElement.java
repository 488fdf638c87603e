/*
 * Stand-in for XMLC's LazyElement: an element of a template document.
 */
package org.enhydra.xml.lazydom;

import org.w3c.dom.Element;

public interface LazyElement extends Element {

    void makeTemplateNode(int nodeId);

    void setPreFormattedText(String text);
}
