package org.drametor.enhydra.cactus.business;

import org.apache.cactus.WebRequest;
import org.apache.cactus.client.AbstractHttpClient;
import org.apache.cactus.util.ServletConfiguration;

/**
 * Custom implementation of the Cactus client-side HTTP client. 
 * As such, the actual client-side functionality 
 * is abstracted from the actual processor in the servlet side. 
 * Necessary in this mod to override the default helper method provided by Cactus. There is nothing relevant in this class by itself.
 *
 *
 */
public class EnhydraAppHttpClient extends AbstractHttpClient {

    /*
     * PROTECTED METHODS 
     */

    /**
     * @see org.apache.cactus.client.AbstractHttpClient#getRedirectorURL(WebRequest)
     */
    protected String getRedirectorURL(WebRequest theRequest) {
        String url;
        if (theRequest.getRedirectorName() != null) {
            url = ServletConfiguration.getContextURL() + "/" + theRequest.getRedirectorName();
        } else {
            url = ServletConfiguration.getServletRedirectorURL();
        }
        return url;
    }
}
