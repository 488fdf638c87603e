/*
 * Stand-in for XMLC's HTMLObject: a page object wrapping an HTML document.
 */
package org.enhydra.xml.xmlc.html;

import org.enhydra.xml.xmlc.XMLObject;

public interface HTMLObject extends XMLObject {
}
