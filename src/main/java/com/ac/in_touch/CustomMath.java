package com.ac.in_touch;

public class CustomMath {
	
	public static String arr[]  = {"{","]","[","~","&","!","(","*","%","@","^","#","x","$"};

	// Rounds digit to 'limit' decimal places by scaling it up, truncating, and reinserting the decimal point.
	public static double round(double digit,int limit){
		 for(int i=0;i<limit;i++){
			 digit=digit*10;
		}
		// Rounds up only when the scaled fraction is at least 0.51. For example, 1.236 with limit
		// 2 scales to 123.6, becomes 124, then 1.24.
		int rounded=(int)(digit+0.49);
		int truncated=(int)digit;
		if(rounded>truncated){
			digit=digit+0.5;
		}
		double result = (int)digit;
	    String str =String.valueOf((int)result);
	    // Leading zeros keep a digit before the point, so 5 with limit 2 reads 0.05.
	    while (str.length() <= limit) {
	    	str = "0" + str;
	    }

	    try{
	    String substring = str.substring(0,str.length()-limit);
	    substring+=".";
	    substring+=str.substring(str.length()-limit,str.length());
	    result=Double.parseDouble(substring);
	    }
	    catch(Exception e){
	    	System.out.println(e);
	    }
		return result;
	}
	
}
