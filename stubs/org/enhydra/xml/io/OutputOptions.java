/*
 * Stand-in for XMLC's OutputOptions: the options a document is written with, fixed once
 * marked read-only.
 */
package org.enhydra.xml.io;

import java.util.HashMap;
import java.util.Map;

public class OutputOptions {

    public static final int FORMAT_AUTO = 0;

    private final Map options = new HashMap();
    private boolean readOnly;

    public void setFormat(int format) { set("format", Integer.valueOf(format)); }
    public void setEncoding(String encoding) { set("encoding", encoding); }
    public void setPrettyPrinting(boolean prettyPrinting) { set("prettyPrinting", Boolean.valueOf(prettyPrinting)); }
    public void setEnableXHTMLCompatibility(boolean enable) { set("enableXHTMLCompatibility", Boolean.valueOf(enable)); }
    public void setUseAposEntity(boolean use) { set("useAposEntity", Boolean.valueOf(use)); }
    public void setIndentSize(int indentSize) { set("indentSize", Integer.valueOf(indentSize)); }
    public void setPreserveSpace(boolean preserveSpace) { set("preserveSpace", Boolean.valueOf(preserveSpace)); }
    public void setOmitXMLHeader(boolean omit) { set("omitXMLHeader", Boolean.valueOf(omit)); }
    public void setOmitDocType(boolean omit) { set("omitDocType", Boolean.valueOf(omit)); }
    public void setOmitEncoding(boolean omit) { set("omitEncoding", Boolean.valueOf(omit)); }
    public void setDropHtmlSpanIds(boolean drop) { set("dropHtmlSpanIds", Boolean.valueOf(drop)); }
    public void setOmitAttributeCharEntityRefs(boolean omit) { set("omitAttributeCharEntityRefs", Boolean.valueOf(omit)); }
    public void setPublicId(String publicId) { set("publicId", publicId); }
    public void setSystemId(String systemId) { set("systemId", systemId); }
    public void setMIMEType(String mimeType) { set("MIMEType", mimeType); }

    public void markReadOnly() {
        readOnly = true;
    }

    /**
     * The options are only stored: this stub has no getters, unlike XMLC's OutputOptions, so
     * nothing reads these values back.
     */
    private void set(String name, Object value) {
        if (readOnly) {
            throw new IllegalStateException("OutputOptions are read-only");
        }
        options.put(name, value);
    }
}
