/*
 * Declares an empty data class with no fields or methods.
 */
package com.selmevia.speed.training.data;

public class SecondDataModel {
}
