/*
 * Declares an empty class with no fields or methods.
 */
package com.selmevia.speed.unity;

public class ActionUtils {
}
