/*
 * Builds beverage objects straight from comma-separated lines, with no app or Robolectric
 * involved. The tests check the fields it fills: spaces are removed, the network is lower-cased, a
 * line that fails to parse leaves every field empty, and an interval below one is raised to one.
 */
package com.hd.candy.wallpaper.hd.candybackgrounds.wallpaper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The candidate lines that the waterfall reads. */
public class BeverageTest {
    @Test
    public void aFullLineFillsEveryFieldWithSpacesRemovedAndTheNetworkLowerCased() {
        // Spaces are removed before parsing, so "5 0" becomes 50, " Net Work " becomes "network"
        // and "unit 9" becomes "unit9".
        beverage line = new beverage("4, 2,7,1,3,5 0, Net Work ,unit 9");
        assertEquals(4, line.dailyShowCap);
        assertEquals(2, line.dailyClickCap);
        assertEquals(7, line.hvac);
        assertEquals(1, line.skippedRequests);
        assertEquals(3, line.requestInterval);
        assertEquals(50, line.lapsLimit);
        assertEquals("network", line.network);
        assertEquals("unit9", line.unitId);
    }

    @Test
    public void tooFewFieldsOrANonNumericCapLeaveTheLineEmpty() {
        // The three rejected inputs are a line with seven fields instead of eight, a line whose
        // first field is not a number, and an empty string.
        for (String bad : new String[]{"4,2,7,1,3,50,net", "x,2,7,1,3,50,net,unit", ""}) {
            beverage line = new beverage(bad);
            assertEquals(0, line.dailyShowCap);
            assertEquals(0, line.requestInterval);
            assertEquals("", line.network);
            assertEquals("", line.unitId);
        }
    }

    @Test
    public void anIntervalBelowOneBecomesOne() {
        // Both 0 and -3 are raised to 1.
        assertEquals(1, new beverage("4,2,7,1,0,50,net,unit").requestInterval);
        assertEquals(1, new beverage("4,2,7,1,-3,50,net,unit").requestInterval);
    }
}
