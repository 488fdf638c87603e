package org.drametor.enhydra.cactus.data;

import com.lutris.appserver.server.httpPresentation.HttpPresentationComms;

import org.apache.cactus.server.AbstractWebImplicitObjects;

/**
  * The AbstractWebImplicitObjects is used by the Cactus classes. 
  * <P>
  * This method is needed by Cactus to create the implicit object container:
  * <UL><CODE>setHttpServletRequest()</CODE></UL>
  * <UL><CODE>setHttpServletResponse()</CODE></UL>
  * <UL><CODE>setServletConfig()</CODE></UL>
  * <UL><CODE>setServletContext()</CODE></UL>
  * <P>
  * This method must be implemented by this class to allow the AbstractWebImplicitObjects
  * to operate properly with the individual web technology implementations
  * <UL><CODE>getPresentationComms()</CODE></UL>
  */
public class EnhydraAppImplicitObjects extends AbstractWebImplicitObjects
{
    //
    //  Default constructor
    //
    /**
      * Constructor, calls the super class contructor
      */
    public EnhydraAppImplicitObjects()
    {
        // No implicit object is filled in here; each one stays null until set, which
        // EnhydraAppTestRedirector does for every request.
        super();
    }

    /** The embedded Enhydra presentation comms object
      */

    protected HttpPresentationComms             comms;

    //
    //  methods to return references to the embedded objects
    //

    /**
      *
      * Returns the currently assigned PresentationComms object
      * @ return HttpPresentationComms object
      */
    public HttpPresentationComms getPresentationComms() 
    {
        // Returns null if setHttpPresentationComms has not been called on this instance.
        return comms;
    };

    /**
      *
      * Sets the PresentationComms object
      * @ return void
      * @ param HttpPresentationComms object reference
      */
    public void setHttpPresentationComms(HttpPresentationComms theComms )
    { 
        // The reference is stored as given; a null argument is accepted and is later returned by
        // getPresentationComms.
        comms = theComms; 
    };
}
