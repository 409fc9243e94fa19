// Stand-in for the CalendarView library (com.haibin.calendarview), written from the app's calls.
package com.haibin.calendarview;

/** One day of the calendar; month runs 1 to 12. */
public class Calendar {
    private int year;
    private int month;
    private int day;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
