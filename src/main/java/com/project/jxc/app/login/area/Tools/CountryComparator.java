/*
 * Orders CountrySortModel entries by their sortLetters, putting "@" ahead of everything and "#"
 * after everything, with ordinary string order between.
 */
package com.project.jxc.app.login.area.Tools;

import java.util.Comparator;

/**
 * 按首字母排序，"@"排在最前，"#"排在最后。
 */
public class CountryComparator implements Comparator<CountrySortModel> {

	public int compare(CountrySortModel o1, CountrySortModel o2) {
		if (o1.sortLetters.equals("@") || o2.sortLetters.equals("#")) {
			return -1;
		} else if (o1.sortLetters.equals("#") || o2.sortLetters.equals("@")) {
			return 1;
		} else {
			// Neither side is "@" or "#" here, so "B" against "C" gives a negative value and B
			// sorts first.
			return o1.sortLetters.compareTo(o2.sortLetters);
		}
	}

}
