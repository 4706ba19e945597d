/*
 * Holds a long startup value and one http record, nothing more.
 */
package com.hd.candy.wallpaper.hd.candybackgrounds.wallpaper;

public class sometimes {
    public long startup;
    public http federal;
}
