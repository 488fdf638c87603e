package org.drametor.enhydra.cactus.presentation;

import com.lutris.appserver.server.httpPresentation.HttpPresentation;
import com.lutris.appserver.server.httpPresentation.HttpPresentationComms;
import com.lutris.appserver.server.httpPresentation.HttpPresentationException;
import com.lutris.appserver.server.httpPresentation.HttpPresentationManager;

import java.io.IOException;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.drametor.enhydra.cactus.business.EnhydraAppTestController;
import org.drametor.enhydra.cactus.data.EnhydraAppImplicitObjects;

/**
  * <P>
  * Cactus presentation object <BR>
  * </P>
  *
  * <P>
  * Builds the Cactus implicit objects from the Enhydra presentation comms
  * and hands the request over to the test controller.
  * </P>
  */
public class EnhydraAppTestRedirector implements HttpPresentation 
{
    /**
      * This is the initialization block for the presentation object.
      * It performs the following functions:
      * <UL>Ensures that the log4j is configured before anything else 
      * </UL>
      * <P>
      */
    static 
    {
        // Bring in the log4j configuration from log_server.properties.
        // This should be the FIRST thing done.
        PropertyConfigurator.configure( "log_server.properties" );
    } 

    /**
      * This is the main processing method
      */
    public void run( HttpPresentationComms comms)
             throws HttpPresentationException, IOException
    {
        // Any failure, checked or unchecked, is caught below and rethrown as
        // HttpPresentationException. The original stays attached as the cause.
        try 
        {
            logger.info("doRun(...)"); 
            
            // Create the implicit objects interface and initialize it
            EnhydraAppImplicitObjects cactusObjects = 
                   new EnhydraAppImplicitObjects();
            // The container is fully populated before the controller receives it. The Enhydra
            // wrappers are unwrapped here to their servlet request and response.
            cactusObjects.setHttpServletRequest(
                    comms.request.getHttpServletRequest() );
            cactusObjects.setHttpServletResponse(
                   comms.response.getHttpServletResponse() );
            // The raw comms is kept alongside the servlet objects, so getPresentationComms can
            // return it to code that is handed this container.
            cactusObjects.setHttpPresentationComms( comms );
            // Take the ServletContext from the presentation manager
            HttpPresentationManager presentationMgr = 
                     comms.application.getHttpPresentationManager();
            // The servlet context is reached through the application's presentation manager, not
            // through the comms request.
            cactusObjects.setServletContext( 
                    presentationMgr.getServletContext() );
            // Instantiate the test controller
            EnhydraAppTestController testController = 
                     new EnhydraAppTestController();
            
            // Short pause before handing over to the controller
            Thread.sleep(5);
        
            // Now, run the actual JUnit tests
            testController.handleRequest( cactusObjects );
            
            logger.info("doPost"); 
        } 
        catch (Exception e) 
        {
            // e.getMessage() may be null. The cause keeps the full trace either way.
            throw new HttpPresentationException( e.getMessage(), e );
        }

        return;
    }
 
    /**
      * log4j logger reference
      */
    private static Logger 
          logger = Logger.getLogger( EnhydraAppTestRedirector.class.getName() );
}
