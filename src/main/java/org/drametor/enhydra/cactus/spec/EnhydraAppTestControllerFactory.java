/*
 * Instantiates a test controller by reflection from a fully qualified class name, using its
 * no-argument constructor.
 */
package org.drametor.enhydra.cactus.spec;

import org.drametor.enhydra.cactus.business.EnhydraAppTestController;

public class EnhydraAppTestControllerFactory {
	private EnhydraAppTestControllerFactory() {}

	public static EnhydraAppTestController getEnhydraAppTestController(String fullClassName) {
		EnhydraAppTestController result = null;
		Class objectClass = null;

		try {
			objectClass = Class.forName(fullClassName);
			result = (EnhydraAppTestController) objectClass.newInstance();
		} catch (Exception ex) {
			// Errors are printed, not thrown; an unloadable class or a failed cast yields null.
			System.out.println("Error on creating the object" + ex);
		}

		return result;
	}
}
