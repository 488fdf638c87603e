/*
 * Stand-in for Enhydra's Config: the application's configuration file as keyword = value pairs.
 */
package com.lutris.util;

import java.util.Properties;

public class Config extends Properties {
}
