package org.drametor.enhydra.cactus.presentation;

import com.lutris.appserver.server.httpPresentation.ClientPageRedirectException;
import com.lutris.appserver.server.httpPresentation.HttpPresentation;
import com.lutris.appserver.server.httpPresentation.HttpPresentationComms;

/**
 * This presentation simply redirects to the WelcomePresentation page. 
 */
public class RedirectPresentation implements HttpPresentation {

    /**
     * Run the presentation.
     *
     * @param comms the HttpPresentationComms for this presentation
     */
    public void run(HttpPresentationComms comms)
            throws Exception {
        // The redirect is signalled by throwing, so run() never returns normally. The target path
        // is built through the request.
        throw new ClientPageRedirectException(
                comms.request.getAppFileURIPath("WelcomePresentation.po"));
    }
}
