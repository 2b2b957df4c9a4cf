package com.obdatra.android.djzx.core.tools;

public class StringValidator {

	/**
	 * Returns false for null, for empty text or for the literal "null", and true for anything
	 * else.
	 */
	public static Boolean isValid(String str){
		if(str==null || str.length()==0 || str.equals("") || str.equals("null")){
			return false;
		}else{
			return true;
		}
		
	}

}
