/*
 * Stand-in for XMLC's LazyDocument: a document whose template nodes are found by their ids.
 */
package org.enhydra.xml.lazydom;

import org.enhydra.xml.io.OutputOptions;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public interface LazyDocument extends Document {

    Node getNodeById(int nodeId);

    void setPreFormatOutputOptions(OutputOptions outputOptions);
}
