/*
 * Creates an implicit-objects instance by reflection from a fully qualified class name, through
 * that class's no-argument constructor.
 */
package org.drametor.enhydra.cactus.spec;

import org.drametor.enhydra.cactus.data.EnhydraAppImplicitObjects;

public class EnhydraAppImplicitObjectsFactory {
	private EnhydraAppImplicitObjectsFactory() {}

	public static EnhydraAppImplicitObjects getEnhydraAppImplicitObjects(String fullClassName) {
		EnhydraAppImplicitObjects result = null;
		Class objectClass = null;

		try {
			objectClass = Class.forName(fullClassName);
			result = (EnhydraAppImplicitObjects) objectClass.newInstance();
		} catch (Exception ex) {
			// Any failure, including a wrong-type cast, is only printed, so callers receive null.
			System.out.println("Error on creating the object" + ex);
		}

		return result;
	}
}
