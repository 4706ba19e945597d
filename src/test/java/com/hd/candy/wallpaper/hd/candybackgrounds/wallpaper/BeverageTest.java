package com.hd.candy.wallpaper.hd.candybackgrounds.wallpaper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The candidate lines that the waterfall reads. */
public class BeverageTest {
    @Test
    public void aFullLineFillsEveryFieldWithSpacesRemovedAndTheNetworkLowerCased() {
        beverage line = new beverage("4, 2,7,1,3,5 0, Net Work ,unit 9");
        assertEquals(4, line.deliberate);
        assertEquals(2, line.panic);
        assertEquals(7, line.hvac);
        assertEquals(1, line.correct);
        assertEquals(3, line.inverness);
        assertEquals(50, line.playful);
        assertEquals("network", line.worried);
        assertEquals("unit9", line.have);
    }

    @Test
    public void tooFewFieldsOrANonNumericCapLeaveTheLineEmpty() {
        for (String bad : new String[]{"4,2,7,1,3,50,net", "x,2,7,1,3,50,net,unit", ""}) {
            beverage line = new beverage(bad);
            assertEquals(0, line.deliberate);
            assertEquals(0, line.inverness);
            assertEquals("", line.worried);
            assertEquals("", line.have);
        }
    }

    @Test
    public void anIntervalBelowOneBecomesOne() {
        assertEquals(1, new beverage("4,2,7,1,0,50,net,unit").inverness);
        assertEquals(1, new beverage("4,2,7,1,-3,50,net,unit").inverness);
    }
}
