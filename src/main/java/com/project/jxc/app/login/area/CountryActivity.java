/*
 * Builds the country list from a string array resource. Each entry is split into a name and a
 * dialling code, given the getSelling spelling and a sort letter, then sorted with
 * CountryComparator and shown through CountrySortAdapter. Touching a SideBar letter jumps the list
 * to the row the adapter reports for that letter. Tapping a row ends the activity with the chosen
 * entry as its result.
 */
package com.project.jxc.app.login.area;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.login.area.Tools.CharacterParserUtil;
import com.project.jxc.app.login.area.Tools.CountryComparator;
import com.project.jxc.app.login.area.Tools.CountrySortAdapter;
import com.project.jxc.app.login.area.Tools.CountrySortModel;
import com.project.jxc.app.login.area.Tools.GetCountryNameSort;
import com.project.jxc.databinding.ActivityCoogameCountryBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.spark.mvvm.base.BaseActivity;

/**
 * 国家/地区区号选择：lists the countries sorted by the pinyin of their names, with an A–Z side bar;
 * a tap returns RESULT_OK with the extras "countryName" and "countryNumber" (e.g. "+86").
 */
public class CountryActivity extends BaseActivity<ActivityCoogameCountryBinding, CountryViewModel> {

    private CountrySortAdapter mAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_coogame_country;
    }

    @Override
    public int initVariableId() {
        return BR.countryViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        List<CountrySortModel> countries = new ArrayList<>();
        CharacterParserUtil characterParser = CharacterParserUtil.getInstance();
        GetCountryNameSort countryNameSort = new GetCountryNameSort();
        // Each item is "name*number", e.g. "中国*+86".
        for (String item : getResources().getStringArray(R.array.login_country_code_list)) {
            // split takes a regex, so the asterisk is escaped. An entry with no asterisk yields a
            // single part and is skipped.
            String[] parts = item.split("\\*");
            if (parts.length < 2) {
                continue;
            }
            CountrySortModel model = new CountrySortModel(parts[0], parts[1], characterParser.getSelling(parts[0]));
            // The sort letter is stored on the model for the comparator and the adapter's section
            // lookup to use.
            model.sortLetters = countryNameSort.getSortLetter(parts[0]);
            countries.add(model);
        }
        // The adapter receives the already sorted list, so rows appear in comparator order.
        Collections.sort(countries, new CountryComparator());
        mAdapter = new CountrySortAdapter(this, countries);
        binding.countryLvList.setAdapter(mAdapter);

        binding.countrySide.setTextView(binding.countryDialog);
        binding.countrySide.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the letter is passed. A result of -1 means no row
                // matches, and the list stays where it is.
                int position = mAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    binding.countryLvList.setSelection(position);
                }
            }
        });

        binding.countryLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CountrySortModel model = (CountrySortModel) mAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("countryName", model.countryName);
                bundle.putString("countryNumber", model.countryNumber);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                // The caller that started this activity for a result reads both extras from this
                // intent.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
