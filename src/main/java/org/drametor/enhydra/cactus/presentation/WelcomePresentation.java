package org.drametor.enhydra.cactus.presentation;

import com.lutris.appserver.server.httpPresentation.HttpPresentation;
import com.lutris.appserver.server.httpPresentation.HttpPresentationComms;
import com.lutris.appserver.server.httpPresentation.HttpPresentationException;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;

/**
 * This presentation simply displays the WelcomePage along with the current time on the server.
 */
public class WelcomePresentation implements HttpPresentation {

    /**
     * Run the presentation.
     *
     * @param comms the HttpPresentationComms for this presentation
     */
    public void run(HttpPresentationComms comms)
            throws HttpPresentationException, IOException {

        // Get a handle to WelcomeHTML
        WelcomeHTML welcomeDOM = (WelcomeHTML) comms.xmlcFactory.create(WelcomeHTML.class);

        // Get the current date and time on the server...
        String time = DateFormat.getTimeInstance(DateFormat.MEDIUM).format(new Date());

        // ...and replace the text holder. This assumes that the syntax for text content is
        // <span id="time">1/1/00 00:00:00 (static)</span>, i.e. an element node which has exactly
        // one child text node.
        welcomeDOM.getElementTime().getFirstChild().setNodeValue(time);

        // Write out the HTML to the response.
        comms.response.writeDOM(welcomeDOM);
    }
}
