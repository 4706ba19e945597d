/*
 * Plain data record with no methods: five long fields, four string fields and eighteen "prisoners"
 * strings, all public and read or written directly.
 */
package com.hd.candy.wallpaper.hd.candybackgrounds.wallpaper;

public class http {
    public long kinds;
    public long jatan;
    public long manu;
    public long ajaatshatru;
    public long wheeler;
    public String headsets;
    public String gifts;
    public String dominion;
    public String kuval;


    /**
     * Suffixes form three groups of six, where the first digit runs from 1 to 3 and the second
     * from 1 to 6.
     */
    public String prisoners11;
    public String prisoners12;
    public String prisoners13;
    public String prisoners14;
    public String prisoners15;
    public String prisoners16;
    public String prisoners21;
    public String prisoners22;
    public String prisoners23;
    public String prisoners24;
    public String prisoners25;
    public String prisoners26;
    public String prisoners31;
    public String prisoners32;
    public String prisoners33;
    public String prisoners34;
    public String prisoners35;
    public String prisoners36;

}
