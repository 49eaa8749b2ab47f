/*
 * Feeds a ListView of countries from a list of CountrySortModel, showing name and dialing code in
 * each row and a letter header only on the first row of each sortLetters group. getView asks
 * getSectionForPosition for the row's first character, then getPositionForSection for the first
 * index holding that character; the header shows when the two positions coincide. The list must
 * therefore already be grouped by sortLetters, for example sorted with CountryComparator, or a
 * letter's header appears only on its earliest row. A null list becomes an empty one both in the
 * constructor and in updateListView.
 */
package com.project.jxc.app.login.area.Tools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.project.jxc.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountrySortAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Used only to get a LayoutInflater when a row view has to be created.
     */
    private Context mContext;
    /**
     * Holds the caller's list itself, not a copy, so changes the caller makes show up on the next
     * getView; the caller must call notifyDataSetChanged after changing it.
     */
    private List<CountrySortModel> mList;

    public CountrySortAdapter(Context mContext, List<CountrySortModel> mList) {

        this.mContext = mContext;
        if (mList == null) {
            mList = new ArrayList<CountrySortModel>();
            this.mList = mList;
        } else {
            this.mList = mList;
        }


    }

    public int getCount() {
        return this.mList.size();
    }

    public Object getItem(int position) {
        return mList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses the recycled view and its ViewHolder when the ListView passes one, so findViewById
     * runs only for newly inflated rows.
     */
    public View getView(final int position, View view, ViewGroup parent) {

        ViewHolder viewHolder = null;
        final CountrySortModel mContent = mList.get(position);
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_coogame_country, null);
            viewHolder.country_sortName = view.findViewById(R.id.country_catalog);
            viewHolder.country_name = view.findViewById(R.id.country_name);
            viewHolder.country_number = view.findViewById(R.id.country_number);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        //根据position获取分类的首字母的Char ascii值
        int section = getSectionForPosition(position);

        //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            // Example: rows "A" Afghanistan, "A" Albania, "B" Bahamas; position 1 has section 65,
            // getPositionForSection(65) returns 0, so Albania's header is hidden and only
            // Afghanistan shows "A".
            viewHolder.country_sortName.setVisibility(View.VISIBLE);
            viewHolder.country_sortName.setText(mContent.sortLetters);
        } else {
            // GONE rather than INVISIBLE, so a recycled row that once showed a header doesn't keep
            // its space.
            viewHolder.country_sortName.setVisibility(View.GONE);
        }

        viewHolder.country_name.setText(this.mList.get(position).countryName);
        viewHolder.country_number.setText(this.mList.get(position).countryNumber);
        return view;

    }

    public static class ViewHolder {

        public TextView country_sortName;
        public TextView country_name;
        public TextView country_number;

    }

    /**
     * 获取该分类首字母第一次出现的位置
     */
    public int getPositionForSection(int section) {
        // For section 42 the method returns 0 without scanning the list.
        if (section != 42) {
            for (int i = 0; i < getCount(); i++) {
                String sortStr = mList.get(i).sortLetters;
                // Only the first character is compared, upper-cased; every entry's sortLetters
                // must be non-empty or charAt(0) throws.
                char firstChar = sortStr.toUpperCase(Locale.CHINESE).charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }
        } else {
            return 0;
        }


        // No entry starts with the requested character; getView then never matches a position, so
        // no header is shown.
        return -1;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的 char ascii值
     */
    public int getSectionForPosition(int position) {
        // Returns the raw first character as an int, for example 'B' gives 66; throws if
        // sortLetters is null or empty.
        return mList.get(position).sortLetters.charAt(0);
    }

    /**
     * Swaps in the given list by reference and redraws; null gives an empty list.
     */
    public void updateListView(List<CountrySortModel> list) {
        if (list == null) {
            this.mList = new ArrayList<CountrySortModel>();
        } else {
            this.mList = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public Object[] getSections() {
        // No section objects are provided; the adapter only uses its own position and section
        // mapping inside getView.
        return null;
    }
}
