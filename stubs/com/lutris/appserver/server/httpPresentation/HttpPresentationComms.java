/*
 * Stand-in for Enhydra's HttpPresentationComms: what a presentation object gets for one request.
 */
package com.lutris.appserver.server.httpPresentation;

import com.lutris.appserver.server.Application;

import org.enhydra.xml.xmlc.XMLCFactory;

/**
 * Has no session or session-data fields, unlike Enhydra's HttpPresentationComms.
 */
public class HttpPresentationComms {

    public HttpPresentationRequest request;
    public HttpPresentationResponse response;
    public Application application;
    public XMLCFactory xmlcFactory;

    public HttpPresentationComms(HttpPresentationRequest request, HttpPresentationResponse response,
            Application application, XMLCFactory xmlcFactory) {
        this.request = request;
        this.response = response;
        this.application = application;
        this.xmlcFactory = xmlcFactory;
    }
}
