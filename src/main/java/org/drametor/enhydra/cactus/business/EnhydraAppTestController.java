package org.drametor.enhydra.cactus.business;

import org.apache.cactus.server.AbstractWebTestCaller;
import org.apache.cactus.server.AbstractWebTestController;
import org.apache.cactus.server.WebImplicitObjects;
import org.drametor.enhydra.cactus.data.EnhydraAppImplicitObjects;

/**
 * Public class EnhydraAppTestController extends <code>AbstractWebTestController</code> provided by Cactus.
 * This class wraps up all necessary components to send the data from the actual servlet (in our case Enhydra,
 * to the client. In this instance, it encapsulates the <code>EnhydraAppTestCaller</code> class that will render our client-side object
 * with the server internals. You must not change anything in this class as it will be used by the Cactus Redirector which is the Servlet
 * or Enhydra Presentation Object in charge of making the communication.
 * 
 *
 */
public class EnhydraAppTestController extends AbstractWebTestController {

    /*
     * PROTECTED METHODS 
     */

    /**
     * Supercharges the AbstractWebTestController by taking care to Enhydra specific methods and objects.
     * 
     * @param theObjects A set of rich Enhydra implicit objects to populate the client test case with server-side internals.
     * @return The test caller working on the given objects.
     */
    protected AbstractWebTestCaller getTestCaller(WebImplicitObjects theObjects) {
        // Assumes the redirector passes EnhydraAppImplicitObjects; anything else throws
        // ClassCastException. A new caller is built for each set of objects.
        return new EnhydraAppTestCaller((EnhydraAppImplicitObjects) theObjects);
    }
}
