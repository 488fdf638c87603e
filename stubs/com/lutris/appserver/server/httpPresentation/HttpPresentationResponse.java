/*
 * Stand-in for Enhydra's HttpPresentationResponse over the servlet response.
 */
package com.lutris.appserver.server.httpPresentation;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import org.apache.xml.serialize.HTMLSerializer;
import org.apache.xml.serialize.OutputFormat;
import org.enhydra.xml.xmlc.XMLObject;

public class HttpPresentationResponse {

    private final HttpServletResponse response;

    public HttpPresentationResponse(HttpServletResponse response) {
        this.response = response;
    }

    public HttpServletResponse getHttpServletResponse() {
        return response;
    }

    public void setHeader(String name, String value) {
        response.setHeader(name, value);
    }

    public void setStatus(int status, String reason) {
        response.setStatus(status, reason);
    }

    public void writeHTML(String html) throws IOException {
        response.setContentType("text/html");
        response.getWriter().print(html);
    }

    /**
     * Writes the page's document as HTML, in the page's MIME type and encoding.
     */
    public void writeDOM(XMLObject page) throws IOException {
        response.setContentType(page.getMIMEType());
        response.setCharacterEncoding(page.getEncoding());
        new HTMLSerializer(response.getWriter(), new OutputFormat("html", page.getEncoding(), false))
                .serialize(page.getDocument());
    }
}
