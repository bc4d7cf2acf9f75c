/*
 * Formats elapsed milliseconds as zero-padded HH:MM:SS text, converts meters to miles and formats
 * a float to two decimals. The two duration methods share the same arithmetic: one subtracts a
 * start timestamp from an end timestamp first, and the other takes the elapsed length directly.
 */
package com.auto.user.runfaster.utils;

public class CalcUtils {

    public static String calculateDurationFromMillis(long startTime, long endTime){

        long diff = endTime - startTime;
        // Each unit is the millisecond count divided down and then reduced modulo the next larger
        // unit. For example, a difference of 3,723,000 ms gives 3 seconds, 2 minutes and 1 hour,
        // returned as "01:02:03".
        long seconds = diff / 1000 % 60;
        long minutes = diff / (60 * 1000) % 60;
        long hours = diff / (60 * 60 * 1000) % 24;
        long days = diff / (24 * 60 * 60 * 1000);

        String strHour = "";
        // Values below 10 get a leading zero so that every field has two digits.
        if (hours < 10) {
            strHour = "0" + hours;
        } else {
            strHour = "" + hours;
        }

        String strMin = "";
        if (minutes < 10) {
            strMin = "0" + minutes;
        } else {
            strMin = "" + minutes;
        }

        String strSec = "";
        if (seconds < 10) {
            strSec = "0" + seconds;
        } else {
            strSec = "" + seconds;
        }

        return strHour + ":" + strMin + ":" + strSec;

    }

    public static String calculateDuration(long duration){

        long diff = duration;
        long seconds = diff / 1000 % 60;
        long minutes = diff / (60 * 1000) % 60;
        long hours = diff / (60 * 60 * 1000) % 24;
        long days = diff / (24 * 60 * 60 * 1000);

        String strHour = "";
        if (hours < 10) {
            strHour = "0" + hours;
        } else {
            strHour = "" + hours;
        }

        String strMin = "";
        if (minutes < 10) {
            strMin = "0" + minutes;
        } else {
            strMin = "" + minutes;
        }

        String strSec = "";
        if (seconds < 10) {
            strSec = "0" + seconds;
        } else {
            strSec = "" + seconds;
        }

        return strHour + ":" + strMin + ":" + strSec;

    }

    public static float convertMeterToMiles(float meter) {

        // 1609.344 is the number of meters in an international mile, so 5000 m gives about 3.107
        // miles.
        return meter / 1609.344f;

    }


    public static String formatDecimalPlaces(float value){
        // Rounds to two decimals using the default locale, so 3.10686 becomes "3.11", and some
        // locales print a comma instead of a dot.
        return String.format("%.02f", value);

    }
}
