/*
 * Stand-in for XMLC's XMLCDomFactoryCache: one factory instance per factory class.
 */
package org.enhydra.xml.xmlc.dom;

import java.util.HashMap;
import java.util.Map;

public class XMLCDomFactoryCache {

    private static final Map factories = new HashMap();

    public static synchronized XMLCDomFactory getFactory(Class factoryClass) {
        XMLCDomFactory factory = (XMLCDomFactory) factories.get(factoryClass);
        if (factory == null) {
            try {
                factory = (XMLCDomFactory) factoryClass.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Can't create " + factoryClass.getName(), e);
            }
            factories.put(factoryClass, factory);
        }
        return factory;
    }
}
