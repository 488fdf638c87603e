/*
 * Stand-in for XMLC's XMLObject: a page object wrapping its document.
 */
package org.enhydra.xml.xmlc;

import org.w3c.dom.Document;

public interface XMLObject {

    Document getDocument();

    String getMIMEType();

    String getEncoding();
}
