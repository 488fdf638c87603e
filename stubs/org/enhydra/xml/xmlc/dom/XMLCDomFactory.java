/*
 * Stand-in for XMLC's XMLCDomFactory: creates the documents of XMLC-compiled classes.
 */
package org.enhydra.xml.xmlc.dom;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;

public interface XMLCDomFactory {

    Document createDocument(String namespaceURI, String qualifiedName, DocumentType doctype);
}
