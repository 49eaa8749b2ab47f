/*
 * Plain data holder for one country: display name, dialing code, sort key and an optional photo,
 * plus the dialing code with hyphens and whitespace removed so number searches can match it.
 */
package com.project.jxc.app.login.area.Tools;

import android.graphics.drawable.Drawable;

/**
 * @ Description:国家信息
 */
public class CountryModel {
	//国家名字
	public  String countryName;
	//国家手机号code
	public  String countryNumber;
	public  String countrySortKey;
	public  String simpleCountryNumber;
	public  Drawable contactPhoto;
	
	
	
	public CountryModel(String countryName, String countryNumber,
					   String countrySortKey) {
		this.countryName = countryName;
		this.countryNumber = countryNumber;
		this.countrySortKey = countrySortKey;

		// When countryNumber is null, simpleCountryNumber stays null; otherwise "+1 264" becomes
		// "+1264" and "+7-840" becomes "+7840".
		if (countryNumber != null) {
			String tmpCountryNumber = countryNumber;
			tmpCountryNumber=tmpCountryNumber.replaceAll("\\-|\\s", "");
			this.simpleCountryNumber=tmpCountryNumber;
		}
	}
}
