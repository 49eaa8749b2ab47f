/*
 * Shows the public course list. The view model fetches the list and publishes it through
 * uc.listEvent, and this fragment observes that event and hands the rows to PublicCourseAdapter,
 * or shows an empty layout when there are none. Item clicks parse a row's current, start and end
 * times into epoch milliseconds to check whether the live session has not begun yet.
 */
package com.project.jxc.app.home.live.publiccourse.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.home.live.publiccourse.list.adapter.PublicCourseAdapter;
import com.project.jxc.app.home.live.publiccourse.list.bean.PublicListBean;
import com.project.jxc.databinding.FragmentPublicListBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.spark.mvvm.base.BaseFragment;
import me.spark.mvvm.utils.StringUtils;

public class PublicListFragment extends BaseFragment<FragmentPublicListBinding, PublicListViewModel> {
    /**
     * Created in initView and used by the listEvent observer, so it must exist before the first
     * list arrives.
     */
    private PublicCourseAdapter mAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_public_list;
    }

    /**
     * The arguments are an empty Bundle because no parameters are needed.
     */
    public static Fragment newInstance() {
        PublicListFragment fragment = new PublicListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initVariableId() {
        return BR.publicListViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new PublicCourseAdapter();
        // A LinearLayoutManager built with only a context lays the rows out vertically.
        binding.publicRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.publicRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Guards against a click reported for a position the adapter no longer has, for
                // example position 5 after the list shrank to 5 rows (indexes 0 to 4).
                if (adapter.getItemCount() <= position) {
                    return;
                }
                // Only DataEntity rows carry the times needed below; any other item is ignored.
                if (adapter.getItem(position) instanceof PublicListBean.DataEntity) {
                    // All three time strings must be non-empty before parsing; if any is missing,
                    // the click does nothing.
                    if (StringUtils.isNotEmpty(((PublicListBean.DataEntity) adapter.getItem(position)).getLiveStartDate()) &&
                            StringUtils.isNotEmpty(((PublicListBean.DataEntity) adapter.getItem(position)).getLiveEndDate()) &&
                            StringUtils.isNotEmpty(((PublicListBean.DataEntity) adapter.getItem(position)).getCurrentDate())) {
                        // Zero marks a time that failed to parse, because each catch leaves its
                        // variable untouched.
                        long currentLongDate = 0, startLongDate = 0, endLongDate = 0;
                        try {
                            // Each string is parsed with the pattern yyyy-MM-dd HH:mm:ss in the
                            // device's default time zone; since all three use the same zone, the
                            // differences between them stay correct.
                            Date currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(((PublicListBean.DataEntity) adapter.getItem(position)).getCurrentDate());
                            Calendar cal = Calendar.getInstance();
                            cal.setTime(currentDate);
                            currentLongDate = cal.getTimeInMillis();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        try {
                            Date startDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(((PublicListBean.DataEntity) adapter.getItem(position)).getLiveStartDate());
                            Calendar cal = Calendar.getInstance();
                            cal.setTime(startDate);
                            startLongDate = cal.getTimeInMillis();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        try {
                            Date endDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(((PublicListBean.DataEntity) adapter.getItem(position)).getLiveEndDate());
                            Calendar cal = Calendar.getInstance();
                            cal.setTime(endDate);
                            endLongDate = cal.getTimeInMillis();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // Proceeds only when start and end both parsed and the server's current
                        // time is strictly earlier than the start, that is, while the session is
                        // still upcoming.
                        if (startLongDate != 0 && endLongDate != 0 && currentLongDate > 0 && currentLongDate < startLongDate) {
                            long secondsToStart = (startLongDate - currentLongDate) / 1000;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.listEvent.observe(this, new Observer<List<PublicListBean.DataEntity>>() {
            @Override
            public void onChanged(List<PublicListBean.DataEntity> dataEntities) {
                // A null or empty list clears the old rows, installs the empty layout and calls
                // notifyDataSetChanged so the cleared list is redrawn; otherwise the new list
                // replaces the adapter's data.
                if (dataEntities != null && dataEntities.size() > 0) {
                    mAdapter.setNewInstance(dataEntities);
                } else {
                    mAdapter.getData().clear();
                    mAdapter.setEmptyView(R.layout.layout_empty);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
