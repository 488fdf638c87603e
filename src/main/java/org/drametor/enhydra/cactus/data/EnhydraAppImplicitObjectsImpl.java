/*
 * Carries the Enhydra presentation comms next to the servlet request kept by the inherited Cactus
 * web implicit objects, so a test can reach both.
 */
package org.drametor.enhydra.cactus.data;

import com.lutris.appserver.server.httpPresentation.HttpPresentationComms;

import javax.servlet.http.HttpServletRequest;

import org.apache.cactus.server.AbstractWebImplicitObjects;
import org.drametor.enhydra.cactus.spec.EnhydraAppImplicitObjects;

public class EnhydraAppImplicitObjectsImpl extends AbstractWebImplicitObjects
		implements EnhydraAppImplicitObjects {
	/**
	 * Null until setHttpPresentationComms runs; the getter hands back whatever was last set.
	 */
	protected HttpPresentationComms comms;
	
	/**
	 * @return Returns the comms.
	 */
	public HttpPresentationComms getPresentationComms() {
		return comms;
	}
	
	/**
	 * @param theComms The Enhydra Presentation Comms
	 */
	public void setHttpPresentationComms(HttpPresentationComms theComms) {
		this.comms = theComms;
	}
	
	/**
	 * Just delegates to the inherited setter.
	 */
	public void setHttpServletRequest(HttpServletRequest request) {
		super.setHttpServletRequest(request);
	}
}
