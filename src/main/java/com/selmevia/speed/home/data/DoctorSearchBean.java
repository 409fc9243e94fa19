/*
 * Model class with no fields, used as the row type of the doctor search list.
 */
package com.selmevia.speed.home.data;

public class DoctorSearchBean {
}
