/*
 * Stand-in for XMLC's LazyHTMLDomFactory: creates lazy HTML documents.
 */
package org.enhydra.xml.xmlc.dom.lazydom;

import org.enhydra.xml.lazydom.html.LazyHTMLDocument;
import org.enhydra.xml.xmlc.dom.XMLCDomFactory;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;

public class LazyHTMLDomFactory extends LazyDomFactory implements XMLCDomFactory {

    /**
     * An HTML document with its root element; the name space and document type are those of
     * HTML whatever is given.
     */
    public Document createDocument(String namespaceURI, String qualifiedName, DocumentType doctype) {
        LazyHTMLDocument document = new LazyHTMLDocument();
        document.appendChild(document.createElement(qualifiedName));
        return document;
    }
}
