package org.drametor.enhydra.cactus.presentation;

import com.lutris.appserver.server.httpPresentation.HttpPresentation;
import com.lutris.appserver.server.httpPresentation.HttpPresentationComms;
import com.lutris.appserver.server.httpPresentation.HttpPresentationException;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.cactus.server.runner.ServletTestRunner;

/**
  * <P>
  * Enhydra test runner presentation class
  * </P>
  */
public class EnhydraTestRunner 
		extends        ServletTestRunner 
		implements     HttpPresentation 
{

    /**
        * Handle requests by delegating to the servlet test runner.

        * @param comms PresentationCommsobject reference
        */
    public void run(HttpPresentationComms comms)
             throws HttpPresentationException, IOException
    {
        // Everything thrown by doGet is wrapped, IOException included, so only
        // HttpPresentationException leaves run(). Every request goes through doGet, whatever its
        // HTTP method.
        try 
        {
            // Pass the supplied servlet objects to the CACTUS libraries
            HttpServletRequest req =  
                    comms.request.getHttpServletRequest();
            HttpServletResponse resp = 
                    comms.response.getHttpServletResponse();
            
            // Simple delegation 
            doGet( req, resp );
        } 
        catch (Exception e) 
        {
            throw new HttpPresentationException( e.getMessage(), e );
        }
        
        return;
    }
}
