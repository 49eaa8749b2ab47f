/*
 * Derives one-letter group keys for countries and filters a country list by a typed query.
 * getSortLetter converts a name through CharacterParserUtil.getSelling and keeps its first
 * character if it is A to Z, otherwise "#"; getSortLetterBySortKey does the same from a ready sort
 * key. search chooses number matching or text matching by the query's first character and returns
 * a new list, leaving the source list unchanged.
 */
package com.project.jxc.app.login.area.Tools;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GetCountryNameSort {
    CharacterParserUtil characterParser=CharacterParserUtil.getInstance();
    String chReg = "[\\u4E00-\\u9FA5]+";

    public String getSortLetter(String country) {

        String letter = "#";
        if (country == null) {
            // A null name goes to the "#" group.
            return letter;
        }
        //将字符串转化为拼音
        String pinyin = characterParser.getSelling(country);
        // Expects a non-empty spelling; an empty string would throw at substring. A spelling
        // starting with "z" gives "Z", one starting with a digit gives "#".
        pinyin = pinyin.substring(0, 1).toUpperCase(Locale.CHINESE);

        //如果首字母是字母的话，正常处理
        if (pinyin.matches("[A-Z]")) {
            letter = pinyin.toUpperCase(Locale.CHINESE);
        }

        return letter;
    }

    /**
     * 获取SortKey的首字符
     */
    public String getSortLetterBySortKey(String sortStr) {


        if (sortStr == null || "".equals(sortStr.trim())) {
            // Null or blank keys give null, not "#", so callers must handle a null letter.
            return null;
        }

        // Example: "  uk" trims to "uk" and becomes "U", while "+abc" starts with "+" and becomes
        // "#".
        String letter = "#";

        //为了兼容联系人的SortKey,所以把首字母包含符号的也当成"#"处理
        letter=sortStr.trim().substring(0, 1).toUpperCase(Locale.CHINESE);

        //如果首字母是字母的话，正常处理
        if (letter.matches("[A-Z]")) {
            letter = letter.toUpperCase(Locale.CHINESE);
        }else {
            letter="#";
        }

        return letter;
    }

    /**
     * 根据输入的值过滤数据
     */
    public List<CountrySortModel> search(String filterStr,List<CountrySortModel> sourceDateList) {
        // A new list is built, so filtering never changes sourceDateList; filterStr must be
        // non-null because matches is called on it directly.
        List<CountrySortModel> filterDateList = new ArrayList<CountrySortModel>();
        //以数字、+或/开头的按号码处理
        if (filterStr.matches("^([0-9]|[/+]).*")) {
            String tmpNumber = filterStr;
            // Strips hyphens and whitespace the same way CountryModel builds simpleCountryNumber,
            // so typing "+1 264" matches a stored "+1-264".
            tmpNumber=tmpNumber.replaceAll("\\-|\\s", "");

            for (CountrySortModel ccModel : sourceDateList) {


                // Entries without a name or number are left out of results in both branches.
                if (ccModel.countryNumber == null || ccModel.countryName == null) {
                    continue;
                }


                // simpleCountryNumber is non-null here because countryNumber was checked. The name
                // check is case-sensitive in this branch.
                if (ccModel.simpleCountryNumber.contains(tmpNumber) || ccModel.countryName.contains(filterStr)) {
                    // Neither model class overrides equals, so this check only drops repeated
                    // references to the same object.
                    if (!filterDateList.contains(ccModel)) {
                        filterDateList.add(ccModel);
                    }

                }
            }


        } else {
            // An empty filterStr lands here, and since every string contains "", all entries with
            // a name and number are returned.
            for (CountrySortModel sortModel : sourceDateList) {
                //有为空的跳出
                if (sortModel.countryNumber == null || sortModel.countryName == null) {
                    continue;
                }

                //匹配名称或SortKey
                boolean nameMatchResult = (sortModel.countryName.toLowerCase(Locale.CHINESE).contains(filterStr.toLowerCase(Locale.CHINESE))
                        || sortModel.countrySortKey.toLowerCase(Locale.CHINESE).replace(" ", "").contains(filterStr.toLowerCase(Locale.CHINESE)));
                //匹配简拼或全拼
                boolean wholeSpellMatchResult = sortModel.sortToken.simpleSpell.toLowerCase(Locale.CHINESE).contains(filterStr.toLowerCase(Locale.CHINESE)) ||
                        sortModel.sortToken.wholeSpell.toLowerCase(Locale.CHINESE).contains(filterStr.toLowerCase(Locale.CHINESE));

                // Matching is case-insensitive across name, sort key with spaces removed, short
                // spelling and full spelling; countrySortKey must be non-null for every entry that
                // reaches this point, or toLowerCase throws.
                if (nameMatchResult || wholeSpellMatchResult) {
                    if (!filterDateList.contains(sortModel)) {
                        filterDateList.add(sortModel);
                    }

                }


            }
        }
        return filterDateList;
    }

}
