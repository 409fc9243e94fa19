/*
 * Empty type that holds no state and defines no methods.
 */
package com.selmevia.speed.mine.data;

public class TrainingRecordActionBean{
}
