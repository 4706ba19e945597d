package com.hd.candy.wallpaper.hd.candybackgrounds.wallpaper;

/**
 * One record parsed from a comma-separated line of at least 8 fields.
 */
public class beverage {
	
	
	long dailyShowCap;
	long dailyClickCap;
	long hvac;
	long skippedRequests;
	long requestInterval;
	long lapsLimit;
	String network;
    String unitId;
		
	/**
	 * Spaces are removed, not just trimmed, so "1 2" reads as 12. Invalid input, a non-numeric
	 * field among the first six included, gives all zeros and empty strings. Fields past 8 are
	 * ignored.
	 */
	public beverage (String csvString) {
        String[] csvValues = csvString.split(",");

        // Check if we have enough values to parse out all the info.
        // Otherwise leave every value empty.
        if ((csvValues.length <= 7) 
        		|| (isNumeric(csvValues[0].replace(" ", "")) == false) 
        		|| (isNumeric(csvValues[1].replace(" ", "")) == false) 
        		|| (isNumeric(csvValues[2].replace(" ", "")) == false) 
        		|| (isNumeric(csvValues[3].replace(" ", "")) == false) 
        		|| (isNumeric(csvValues[4].replace(" ", "")) == false) 
        		|| (isNumeric(csvValues[5].replace(" ", "")) == false))
        {	
        	this.dailyShowCap = 0;
    		this.dailyClickCap = 0; 
    		this.hvac = 0; 
    		this.skippedRequests = 0;
    		this.requestInterval = 0; 
    		this.lapsLimit = 0;
    		this.network = "";
    		this.unitId = ""; 
        }
        else 
        { 
        	this.dailyShowCap = Long.parseLong(csvValues[0].replace(" ", ""));
    		this.dailyClickCap = Long.parseLong(csvValues[1].replace(" ", "")); 
    		this.hvac = Long.parseLong(csvValues[2].replace(" ", "")); 
    		this.skippedRequests = Long.parseLong(csvValues[3].replace(" ", ""));
    		this.requestInterval = Long.parseLong(csvValues[4].replace(" ", "")); 
    		// Zero or negative becomes 1.
    		if (this.requestInterval < 1)
    			this.requestInterval = 1; 
    		this.lapsLimit = Long.parseLong(csvValues[5].replace(" ", ""));
    		this.network = csvValues[6].replace(" ", "").toLowerCase();
    		this.unitId = csvValues[7].replace(" ", ""); 
        }
    }
	
	/**
	 * Accepts a leading sign; an empty string is false.
	 */
	public boolean isNumeric(String str) {
		try {
		    Long.parseLong(str);
		  } catch (NumberFormatException e) {
		    return false;
		  }
		  return true;
		}
}
