/*
 * Checks the duration text and the metre-to-mile conversion of CalcUtils.
 */
package com.auto.user.runfaster.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CalcUtilsTest {

    @Test
    public void durationsPrintAsHoursMinutesSecondsWrappingAt24Hours() {
        // 3726000 minus 1000 is 3725 seconds, which is 1 hour, 2 minutes and 5 seconds.
        assertEquals("01:02:05", CalcUtils.calculateDurationFromMillis(1000, 3726000));
        // 25 hours and 1 second wraps past a day to 01:00:01.
        assertEquals("01:00:01", CalcUtils.calculateDurationFromMillis(0, 25 * 3600000L + 1000));
        assertEquals("00:59:59", CalcUtils.calculateDuration(3599000));
        assertEquals("23:00:10", CalcUtils.calculateDuration(47 * 3600000L + 10000));
    }

    @Test
    public void metresBecomeMilesWithTwoDecimals() {
        assertEquals(1f, CalcUtils.convertMeterToMiles(1609.344f), 1e-6f);
        // 5000 metres is about 3.107 miles, printed as 3.11.
        assertEquals(String.format("%.02f", 3.11f), CalcUtils.formatDecimalPlaces(CalcUtils.convertMeterToMiles(5000)));
    }
}
