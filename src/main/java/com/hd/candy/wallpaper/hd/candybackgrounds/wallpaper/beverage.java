package com.hd.candy.wallpaper.hd.candybackgrounds.wallpaper;

/**
 * One record parsed from a comma-separated line of at least 8 fields.
 */
public class beverage {
	
	
	long id;
	long timeA;
	long timeB;
	long count;
	long duration;
	long offset;
	String type;
    String name;
		
	/**
	 * Spaces are removed, not just trimmed, so "1 2" reads as 12. Invalid input gives all zeros
	 * and empty strings. Fields 3–5 aren't checked for digits, so parseLong can throw here. Fields
	 * past 8 are ignored.
	 */
	public beverage (String csvString) {
        String[] csvValues = csvString.split(",");

        // Check if we have enough values to parse out all the info.
        // Otherwise leave every value empty.
        if ((csvValues.length <= 7) 
        		|| (isNumeric(csvValues[0].replace(" ", "")) == false) 
        		|| (isNumeric(csvValues[1].replace(" ", "")) == false) 
        		|| (isNumeric(csvValues[2].replace(" ", "")) == false) 
        		|| (csvValues[3].replace(" ", "").equals("")) 
        		|| (csvValues[4].replace(" ", "").equals("")))
        {	
        	this.id = 0;
    		this.timeA = 0; 
    		this.timeB = 0; 
    		this.count = 0;
    		this.duration = 0; 
    		this.offset = 0;
    		this.type = "";
    		this.name = ""; 
        }
        else 
        { 
        	this.id = Long.parseLong(csvValues[0].replace(" ", ""));
    		this.timeA = Long.parseLong(csvValues[1].replace(" ", "")); 
    		this.timeB = Long.parseLong(csvValues[2].replace(" ", "")); 
    		this.count = Long.parseLong(csvValues[3].replace(" ", ""));
    		this.duration = Long.parseLong(csvValues[4].replace(" ", "")); 
    		// Zero or negative becomes 1.
    		if (this.duration < 1)
    			this.duration = 1; 
    		this.offset = Long.parseLong(csvValues[5].replace(" ", ""));
    		this.type = csvValues[6].replace(" ", "").toLowerCase();
    		this.name = csvValues[7].replace(" ", ""); 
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
