/*
 * Wraps one HTML page in a lazy DOM. A static block builds a single template tree once per class
 * load and gives its 55 nodes ids 0 to 54 in document order. Each instance then creates its own
 * lazy document from that shared template, with shared read-only output options. The only dynamic
 * spot is the span with id "time", node id 40. getElementTime and setTextTime look it up by that
 * id on first use and cache it in timeElement. syncWithDocument finds it by walking a node tree.
 */
package org.drametor.enhydra.cactus.presentation;

import org.enhydra.xml.io.OutputOptions;
import org.enhydra.xml.lazydom.LazyDocument;
import org.enhydra.xml.lazydom.LazyElement;
import org.enhydra.xml.lazydom.TemplateDOM;
import org.enhydra.xml.lazydom.html.LazyHTMLDocument;
import org.enhydra.xml.lazydom.html.LazyHTMLElement;
import org.enhydra.xml.xmlc.XMLObject;
import org.enhydra.xml.xmlc.dom.XMLCDomFactory;
import org.enhydra.xml.xmlc.dom.XMLCDomFactoryCache;
import org.enhydra.xml.xmlc.dom.lazydom.LazyDomFactory;
import org.enhydra.xml.xmlc.dom.lazydom.LazyHTMLDomFactory;
import org.enhydra.xml.xmlc.html.HTMLObject;
import org.enhydra.xml.xmlc.html.HTMLObjectImpl;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.html.HTMLElement;

/** <p>Static representation of an HTML document.
  *
  * This is the generated class based on the XMLC compiled 
  * HTML document.
  *  
  * </p>
  */
public class  WelcomeHTML
        extends HTMLObjectImpl 
        implements XMLObject, HTMLObject
{
    /** Constructor 
      */
    public WelcomeHTML()
    {
        // Building here relies on class initialisation having already set fDOMFactory,
        // fTemplateDocument and fPreFormatOutputOptions, which the static block guarantees before
        // any constructor runs.
        super();
        // Each instance gets its own lazy document over the shared template, so edits to one page
        // never reach another instance or the template.
        buildDocument();
    }

    /** Copy constructor.  Creates a new instance holding a deep
        copy of the source html object's document.
    */
    public WelcomeHTML(WelcomeHTML src) 
    {
        super();
        // cloneNode(true) copies the whole source tree, so later changes to the copy, such as new
        // time text, leave the source untouched; MIME type and encoding are carried over from the
        // source.
        setDocument((Document) src.getDocument().cloneNode(true),
                src.getMIMEType(), src.getEncoding());
        // The new instance starts with timeElement null and timeElementId 40 from the field
        // initialisers, so the element is found again in the copied tree rather than shared with
        // the source.
        syncAccessMethods();
    }

    /** Constructor.
      * @param buildDOM If true, build DOM.
      */
    public WelcomeHTML(boolean buildDOM)
    {
        super();

        // With buildDOM false, no document is built here and fLazyDocument stays null.
        if (buildDOM)
        {
            buildDocument();
        }
    }

    /** Build the document from the template DOM.
      */
    public void buildDocument()
    {
        // The cast relies on the cached factory being a LazyDomFactory; the new document is
        // created over the template, so each node id used below also identifies the matching node
        // here.
        fLazyDocument =(LazyHTMLDocument) 
                ((LazyDomFactory) fDOMFactory).createDocument( fTemplateDocument );
        fLazyDocument.setPreFormatOutputOptions(fPreFormatOutputOptions);
        // The "ISO-8859-1" encoding matches the one set in fPreFormatOutputOptions in the static
        // block.
        setDocument(fLazyDocument,"text/html","ISO-8859-1");
    }

    /**
     * Build the template subdocument for the specified sub-markup. The template
     * text corresponds to the following <br />
     * <font color="#990000"><b><!--start-->&lt;html&gt;&lt;head&gt;&lt
     * ;title&gt;Welcome to cactus&lt;/title&gt;&lt;/head&gt;<br />
     * &lt;body bgcolor="#FFFFFF"&gt;<br />
     * &lt;center&gt;&lt;table summary="Welcome.html"&gt;<br />
     *   &lt;tr&gt;<br />
     *     &lt;td&gt;&lt;a href="http://www.enhydra.org/"&gt;<br />
     *                 &lt;img alt="Enhydra.gif" border="0"<br />
     *                      src="media/Enhydra.gif" width="200"&gt;<br />
     *             &lt;/a&gt;<br />
     *             &amp;nbsp;<br />
     *     &lt;/td&gt;<br />
     *     &lt;td&gt;&lt;h1&gt;Welcome to cactus.&lt;br&gt;<br />
     *                &lt;br&gt;&lt;/h1&gt;<br />
     *              &lt;h2&gt;A Simple Web Application&lt;/h2&gt;<br />
     *     &lt;/td&gt;<br />
     *   &lt;/tr&gt;<br />
     *   &lt;tr&gt;<br />
     *     &lt;td colspan="2"&gt;<br />
     *         &lt;center&gt;The time at the web server is: <br />
     *           &lt;span id="time"&gt;1/1/00 00:00:00 (static)&lt;/span&gt;.<br />
     *         &lt;/center&gt;<br />
     *     &lt;/td&gt;<br />
     *   &lt;/tr&gt;<br />
     *   &lt;tr&gt;<br />
     *     &lt;td colspan="2"&gt;<br />
     *                 &lt;center&gt;&lt;a href="RedirectPresentation.po"&gt;<br />
     *                           Sample redirect back to here&lt;/a&gt;.<br />
     *                 &lt;/center&gt;<br />
     *     &lt;/td&gt;<br />
     *   &lt;/tr&gt;<br />
     * &lt;/table&gt;&lt;/center&gt;<br />
     * &lt;/body&gt;&lt;/html&gt;<!--end--></b></font><br />
     * </p>
     * @return DOM template LazyHTMLDocument
     */
    private static LazyHTMLDocument buildTemplateSubDocument()
    {
        // One local variable per template node, indented to mirror the nesting of the HTML; each
        // is assigned once below and the tree is returned as a whole.
        LazyHTMLDocument        htmldoc;
        Element                 htmlelem;
        Node                    telem;
        //children of html
         Element                HEADelem;
        //children of HEAD
            Element             TITLEelem;
        //children of html
         Element                BODYelem;
        //children of BODY
            Attr                BODYattr;
             Node               BODYattr_text;
            Element             CENTERelem;
            //children of CENTER
                  Element       TABLEelem;
                //children of TABLE
                    Attr        TABLEattr;
                     Node       TABLEattr_text;
                     Element    TRelem;
                    //children of TR
                        Element TDelem;
                        //children of TD
                            Element Aelem;
                            //children of A
                                Attr    Aattr;
                                 Node   Aattr_text;
                                Element IMGelem;
                               //children of IMG
                                   Attr   IMGattr;
                                    Node   IMGattr_text;
                                   Attr   IMGattr0;
                                    Node   IMGattr0_text;
                                   Attr   IMGattr1;
                                    Node   IMGattr1_text;
                                   Attr   IMGattr2;
                                    Node   IMGattr2_text;
                            Node    TDelem_text;
                        Element TDelem2;
                        //children of TD
                            Element H1elem;
                            //children of H1
                                Node    H1elem_text;
                                Element BRelem;
                                Element BRelem2;
                                Element H2elem;
                                //children of H2
                                    Node H2elem_text;
                     Element    TRelem2;
                    //children of TR
                        Element TDelem3;
                        //children of TD
                            Attr    TDattr;
                             Node   TDattr_text;
                            Element CENTERelem2;
                            //children of CENTER
                                Node    CENTERelem2_text;
                                Element SPANelem;
                                //children of SPAN
                                    Attr    SPANattr;
                                     Node   SPANattr_text;
                                     Node   SPANelem_text;
                                Node    CENTERelem2_text2;
                     Element    TRelem3;
                    //children of TR
                        Element TDelem4;
                        //children of TD
                            Attr    TDattr2;
                             Node   TDattr2_text;
                            Element CENTERelem3;
                            //children of CENTER
                                Element Aelem2;
                                //children of A
                                  Attr    Aattr2;
                                   Node   Aattr2_text;
                                   Node   Aelem2_text;
                               Node    CENTERelem3_text;
 
        // Creates the document with its HTML root element already in place; the root is fetched
        // below rather than created.
        htmldoc = (LazyHTMLDocument) fDOMFactory.createDocument(
                null, "HTML", null);

        // Node ids start here: document 0, HTML element 1. Each later create call takes the next
        // number, so the ids run 0 to 54 in document order, and attributes and their value text
        // get ids of their own.
        htmldoc.makeTemplateNode(0);
        htmlelem = htmldoc.getDocumentElement();
        ((LazyElement) htmlelem).makeTemplateNode(1);
        ((LazyElement) htmlelem).setPreFormattedText("<HTML>");
        // createTemplateElement takes the tag name, the node id and the text written out for the
        // start tag.
        HEADelem = htmldoc.createTemplateElement("HEAD", 2, "<HEAD>");
        htmlelem.appendChild(HEADelem);

            TITLEelem = htmldoc.createTemplateElement("TITLE", 3, "<TITLE>");
            HEADelem.appendChild(TITLEelem);

                // Text nodes take the text, the node id and its written form, which are the same
                // throughout this page.
                telem = htmldoc.createTemplateTextNode("Welcome to cactus", 4,
                        "Welcome to cactus");
                TITLEelem.appendChild(telem);

        
        // HEAD complete, add BODY node
        BODYelem = htmldoc.createTemplateElement("BODY", 5,
                "<BODY bgcolor=\"#FFFFFF\">");
        // BODY keeps its bgcolor twice: inside the start-tag text given above, and as the
        // attribute node built next with ids 6 and 7.
        htmlelem.appendChild(BODYelem);
            // Each attribute is created empty with its own id, and its value is appended as a
            // separate text node with the next id.
            BODYattr = htmldoc.createTemplateAttribute("bgcolor", 6);
            BODYelem.setAttributeNode(BODYattr);
                BODYattr_text = htmldoc.createTemplateTextNode("#FFFFFF", 7,
                        "#FFFFFF");
                BODYattr.appendChild(BODYattr_text);

            //<center>
            CENTERelem = htmldoc.createTemplateElement("CENTER", 8,
                    "<CENTER>");
            BODYelem.appendChild(CENTERelem);

            //<table summary="Welcome.html">
              TABLEelem = htmldoc.createTemplateElement("TABLE", 9,
                     "<TABLE summary=\"Welcome.html\">");
              // TABLE, id 9, is the only child of CENTER and holds all three rows, TR ids 12, 34
              // and 45.
              CENTERelem.appendChild(TABLEelem);
                TABLEattr = htmldoc.createTemplateAttribute("summary", 10);
                TABLEelem.setAttributeNode(TABLEattr);
                    TABLEattr_text = htmldoc.createTemplateTextNode("Welcome.html", 11,
                        "Welcome.html");
                    TABLEattr.appendChild(TABLEattr_text);

                //<tr>
                TRelem = htmldoc.createTemplateElement("TR", 12,
                    "<TR>");
                TABLEelem.appendChild(TRelem);

                   //<td>
                   TDelem = htmldoc.createTemplateElement("TD", 13,
                       "<TD>");
                   TRelem.appendChild(TDelem);

                    //<a href="http://www.enhydra.org/">
                    Aelem = htmldoc.createTemplateElement("A", 14,
                        "<A href=\"http://www.enhydra.org/\">");
                    TDelem.appendChild(Aelem);

                        Aattr = htmldoc.createTemplateAttribute("href", 15);
                        Aelem.setAttributeNode(Aattr);

                            Aattr_text = htmldoc.createTemplateTextNode(
                                    "http://www.enhydra.org/", 16,
                                    "http://www.enhydra.org/");
                            Aattr.appendChild(Aattr_text);

                        // This start-tag text begins with a newline, so the IMG tag is written on
                        // its own line inside the link; its four attributes follow with ids 18 to
                        // 25.
                        IMGelem = htmldoc.createTemplateElement("IMG", 17,
                            "\n<IMG alt=\"Enhydra.gif\" border=\"0\" src=\"media/Enhydra.gif\" width=\"200\">");
                        Aelem.appendChild(IMGelem);

                           IMGattr = htmldoc.createTemplateAttribute("alt", 18);
                           IMGelem.setAttributeNode(IMGattr);
                               IMGattr_text = htmldoc.createTemplateTextNode("Enhydra.gif", 19,
                                   "Enhydra.gif");
                               IMGattr.appendChild(IMGattr_text);

                           IMGattr0 = htmldoc.createTemplateAttribute("border", 20);
                           IMGelem.setAttributeNode(IMGattr0);
                               IMGattr0_text = htmldoc.createTemplateTextNode("0", 21,
                                   "0");
                               IMGattr0.appendChild(IMGattr0_text);

                           IMGattr1 = htmldoc.createTemplateAttribute("src", 22);
                           IMGelem.setAttributeNode(IMGattr1);
                               IMGattr1_text = htmldoc.createTemplateTextNode("media/Enhydra.gif", 23,
                                   "media/Enhydra.gif");
                               IMGattr1.appendChild(IMGattr1_text);

                           IMGattr2 = htmldoc.createTemplateAttribute("width", 24);
                           IMGelem.setAttributeNode(IMGattr2);
                               IMGattr2_text = htmldoc.createTemplateTextNode("200", 25,
                                   "200");
                               IMGattr2.appendChild(IMGattr2_text);

                    TDelem_text = htmldoc.createTemplateTextNode(" ", 26,
                       " ");
                    // Text id 26 is the last child of the first cell and follows the link.
                    TDelem.appendChild(TDelem_text);

                   //<td>
                   TDelem2 = htmldoc.createTemplateElement("TD", 27,
                       "<TD>");
                   TRelem.appendChild(TDelem2);

                       //<h1>
                       H1elem = htmldoc.createTemplateElement("H1", 28,
                           "<H1>");
                       TDelem2.appendChild(H1elem);

                           H1elem_text = htmldoc.createTemplateTextNode(
                               "Welcome to cactus.", 29,
                               "Welcome to cactus.");
                           // The heading text comes first, then two BR elements, ids 30 and 31, so
                           // the breaks follow the text inside H1.
                           H1elem.appendChild(H1elem_text);

                       //<br>
                       BRelem = htmldoc.createTemplateElement("BR", 30,
                           "<BR>");
                       H1elem.appendChild(BRelem);

                       //<br>
                       BRelem2 = htmldoc.createTemplateElement("BR", 31,
                           "<BR>");
                       H1elem.appendChild(BRelem2);

                       //<h2>
                       H2elem = htmldoc.createTemplateElement("H2", 32,
                           "<H2>");
                       // H2 is a sibling of H1 inside the second cell, not a child of H1.
                       TDelem2.appendChild(H2elem);

                           H2elem_text = htmldoc.createTemplateTextNode(
                               "A Simple Web Application", 33,
                               "A Simple Web Application");
                           H2elem.appendChild(H2elem_text);

                //<tr>
                TRelem2 = htmldoc.createTemplateElement("TR", 34,
                    "<TR>");
                TABLEelem.appendChild(TRelem2);

                    //<td colspan="2">
                    TDelem3 = htmldoc.createTemplateElement("TD", 35,
                          "<TD colspan=\"2\">");
                    // colspan 2 makes this cell span both columns of the first row; the third row
                    // does the same with node ids 46 to 48.
                    TRelem2.appendChild(TDelem3);

                        TDattr = htmldoc.createTemplateAttribute("colspan", 36);
                        TDelem3.setAttributeNode(TDattr);
                            TDattr_text = htmldoc.createTemplateTextNode("2", 37,
                                "2");
                            TDattr.appendChild(TDattr_text);

                        CENTERelem2 = htmldoc.createTemplateElement("CENTER", 38,
                            "<CENTER>");
                        TDelem3.appendChild(CENTERelem2);

                            CENTERelem2_text = htmldoc.createTemplateTextNode(
                                    "The time at the web server is: ", 39,
                                    "The time at the web server is: ");
                            CENTERelem2.appendChild(CENTERelem2_text);

                            // SPAN gets node id 40, the value held by timeElementId and hard-coded
                            // in syncWithDocument; inserting or removing any node before this
                            // point shifts the id, and both must then change with it.
                            SPANelem = htmldoc.createTemplateElement("SPAN", 40,
                                "<SPAN id=\"time\">");
                            CENTERelem2.appendChild(SPANelem);

                                SPANattr = htmldoc.createTemplateAttribute("id", 41);
                                SPANelem.setAttributeNode(SPANattr);
                                    SPANattr_text = htmldoc.createTemplateTextNode("time", 42,
                                        "time");
                                    SPANattr.appendChild(SPANattr_text);

                                SPANelem_text = htmldoc.createTemplateTextNode(
                                        "1/1/00 00:00:00 (static)", 43,
                                        "1/1/00 00:00:00 (static)");
                                // Node 43 is the placeholder text and the only child of the span,
                                // the node WelcomePresentation overwrites with the server time
                                // through getElementTime().getFirstChild().
                                SPANelem.appendChild(SPANelem_text);

                              CENTERelem2_text2 = htmldoc.createTemplateTextNode(
                                  ".", 44,
                                  ".");
                              // The full stop is a sibling after the span, so replacing the span's
                              // text leaves it in place.
                              CENTERelem2.appendChild(CENTERelem2_text2);

                      //<tr>
                      TRelem3 = htmldoc.createTemplateElement("TR", 45,
                          "\n<TR>");
                      TABLEelem.appendChild(TRelem3);

                         //<td colspan="2">
                         TDelem4 = htmldoc.createTemplateElement("TD", 46,
                             "<TD colspan=\"2\">");
                         TRelem3.appendChild(TDelem4);
                              TDattr2 = htmldoc.createTemplateAttribute("colspan", 47);
                              TDelem4.setAttributeNode(TDattr2);
                                  TDattr2_text = htmldoc.createTemplateTextNode("2", 48,
                                      "2");
                                  TDattr2.appendChild(TDattr2_text);

                              CENTERelem3 = htmldoc.createTemplateElement("CENTER", 49,
                                  "<CENTER>");
                              TDelem4.appendChild(CENTERelem3);

                                  Aelem2 = htmldoc.createTemplateElement("A", 50,
                                      "<A href=\"RedirectPresentation.po\">");
                                  CENTERelem3.appendChild(Aelem2);

                                    Aattr2 = htmldoc.createTemplateAttribute("href", 51);
                                    Aelem2.setAttributeNode(Aattr2);
                                        // The link target is a relative path, so it resolves
                                        // against the URL the page was served from.
                                        Aattr2_text = htmldoc.createTemplateTextNode("RedirectPresentation.po", 52,
                                            "RedirectPresentation.po");
                                        Aattr2.appendChild(Aattr2_text);

                                    Aelem2_text = htmldoc.createTemplateTextNode(
                                        "Sample redirect back to here", 53,
                                        "Sample redirect back to here");
                                    Aelem2.appendChild(Aelem2_text);

                                CENTERelem3_text = htmldoc.createTemplateTextNode(
                                    ".", 54,
                                    ".");
                                CENTERelem3.appendChild(CENTERelem3_text);
        // The finished tree holds node ids 0 to 54, each used once, and is wrapped as the shared
        // template by the static block.
        return htmldoc;
    }

    /**
     * Duplicate this object with a copy of the underlying document.
     * @return duplicated node
     */
    public Node cloneNode(boolean deep) {
        // cloneDeepCheck sees the deep flag before anything is copied; the returned object always
        // holds a full copy, since the copy constructor clones with true whatever deep was.
        cloneDeepCheck(deep);
        // The copy is a new WelcomeHTML, so the node returned is a page object of this class and
        // not a bare document node.
        return new WelcomeHTML(this);
    }

    /**
     * Return the class to be used to create the DOM.
     * @return the document factory class to be used to
     *    create the DOM.
     */
    protected final XMLCDomFactory getDomFactory() {
        // Returns the one factory held in the static field, shared by every instance and by the
        // template build.
        return fDOMFactory;
    }

    /**
     * Returns the element with the specified id.
     * @return the element with specified id, or null if
     * the element did not exist in the original
     * template document.
     */
    public HTMLElement getElementTime()
    {
        // The first call looks up node 40 in this instance's own document and caches it; later
        // calls return the cache without another lookup, and a negative id would skip the lookup
        // and return null.
        if( timeElement == null && timeElementId >= 0 ) {
            timeElement =(LazyHTMLElement)
                fLazyDocument.getNodeById(timeElementId);
        }
        return timeElement;
    }

    /**
     * Set the text for the specified element.
     * @return void
     */
    public void setTextTime( String newText )
    {
        // The same lazy lookup as in getElementTime, so setting text works even when it is the
        // first access to the element.
        if( timeElement == null && timeElementId >= 0 ) {
            timeElement =(LazyHTMLElement)
                fLazyDocument.getNodeById(timeElementId);
        }
        doSetText(timeElement,newText);
    }

    /**
     * This synchronizes accessor methods with the DOM Document.
     * This method should only be invoked when the document is
     * first initialized.
     */
    protected void syncWithDocument(Node xmlcNode)
    {
        // Only elements carry an id attribute. DOM getAttribute returns an empty string when the
        // attribute is absent, so the length check skips elements without an id.
        if (xmlcNode instanceof Element) {
            String id = ((Element)xmlcNode).getAttribute("id");
            if (id.length() != 0){
                if (id.equals("time")){
                    // Stores the hard-coded template id 40 along with the node itself, so
                    // getElementTime and setTextTime then need no lookup.
                    timeElementId = 40;
                    timeElement = (LazyHTMLElement) xmlcNode;
                }
            }
        }
        // Depth-first walk over children only; attributes are not children in the DOM and are not
        // visited. If several elements had id "time", the last one reached would win.
        for(Node xchild = xmlcNode.getFirstChild(); xchild != null;
            xchild = xchild.getNextSibling()){
            syncWithDocument(xchild);
        }
    }
    //////////////////////////////////////////////////////////////////////
    // Fields
    /** Compiled class */
    public static final Class XMLC_GENERATED_CLASS = WelcomeHTML.class;
    /** Compiled from */
    public static final String XMLC_SOURCE_FILE = "org/drametor/enhydra/cactus/presentation/Welcome.html";
    /** Node id of the element with id=time */
    private int timeElementId = 40;
    /** Element representing the element with id=time */
    private LazyHTMLElement timeElement;
    /** DOM Factory */
    private static final XMLCDomFactory fDOMFactory =
        XMLCDomFactoryCache.getFactory(LazyHTMLDomFactory.class);
    /** Document we are wrapping */
    private LazyDocument fLazyDocument;
    /** Used to output document pre-formatted */
    private static final OutputOptions fPreFormatOutputOptions;
    /** The template DOM (this object represents the template document) */
    private static final TemplateDOM fTemplateDocument;

    /**
     * Static fields are set in textual order, so fDOMFactory, declared above this block, is ready
     * before buildTemplateSubDocument uses it.
     */
    static 
    {
        // The template is built once per class load and is never changed afterwards; every
        // instance creates its own document from it.
        LazyHTMLDocument fTemplateSubDocument = buildTemplateSubDocument(); 
        // TemplateDOM wraps the built tree as the shared template passed to createDocument in
        // buildDocument.
        fTemplateDocument = new TemplateDOM(fTemplateSubDocument);
        
        // These options are passed to every lazy document in buildDocument and control how the
        // page is written out.
        fPreFormatOutputOptions = new OutputOptions();
        // FORMAT_AUTO leaves the output format to the writer rather than forcing HTML or XML.
        fPreFormatOutputOptions.setFormat(OutputOptions.FORMAT_AUTO);
        // Matches the "ISO-8859-1" given to setDocument in buildDocument.
        fPreFormatOutputOptions.setEncoding("ISO-8859-1");
        fPreFormatOutputOptions.setPrettyPrinting(false);

        fPreFormatOutputOptions.setEnableXHTMLCompatibility(false);
        fPreFormatOutputOptions.setUseAposEntity(true);

        fPreFormatOutputOptions.setIndentSize(4);
        // Whitespace in text is kept as written, so template text such as node 26 is output as is.
        fPreFormatOutputOptions.setPreserveSpace(true);
        fPreFormatOutputOptions.setOmitXMLHeader(false);
        fPreFormatOutputOptions.setOmitDocType(false);
        fPreFormatOutputOptions.setOmitEncoding(false);
        // Span ids are kept in the output, so the rendered page still has span id="time".
        fPreFormatOutputOptions.setDropHtmlSpanIds(false);
        fPreFormatOutputOptions.setOmitAttributeCharEntityRefs(false);
        // With no public or system id set, no identifier is supplied for the document type.
        fPreFormatOutputOptions.setPublicId(null);
        fPreFormatOutputOptions.setSystemId(null);

        fPreFormatOutputOptions.setMIMEType(null);

        // Marked read-only last, after every option is set, because this one object is shared by
        // all instances.
        fPreFormatOutputOptions.markReadOnly();
    }
}
