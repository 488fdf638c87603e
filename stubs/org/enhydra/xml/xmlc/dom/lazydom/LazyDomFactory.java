/*
 * Stand-in for XMLC's LazyDomFactory: gives each page its own copy of the template document,
 * with the template's node ids.
 */
package org.enhydra.xml.xmlc.dom.lazydom;

import org.enhydra.xml.lazydom.TemplateDOM;
import org.w3c.dom.Document;

public class LazyDomFactory {

    public Document createDocument(TemplateDOM templateDOM) {
        return (Document) templateDOM.getTemplateDocument().cloneNode(true);
    }
}
