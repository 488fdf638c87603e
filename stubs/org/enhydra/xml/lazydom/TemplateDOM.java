/*
 * Stand-in for XMLC's TemplateDOM: keeps the template document that pages are copied from.
 */
package org.enhydra.xml.lazydom;

public class TemplateDOM {

    private final LazyDocument templateDocument;

    public TemplateDOM(LazyDocument templateDocument) {
        this.templateDocument = templateDocument;
    }

    public LazyDocument getTemplateDocument() {
        return templateDocument;
    }
}
