/*
 * Stand-in for XMLC's XMLCFactory: makes page objects of XMLC-compiled classes.
 */
package org.enhydra.xml.xmlc;

public class XMLCFactory {

    public XMLObject create(Class xmlcClass) {
        try {
            return (XMLObject) xmlcClass.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Can't create " + xmlcClass.getName(), e);
        }
    }
}
