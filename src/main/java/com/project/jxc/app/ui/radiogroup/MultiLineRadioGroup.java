/*
 * Shows quiz options as CheckBoxes, each inflated from the child layout and paired by index with
 * the option bean in childValues. The box's tag holds that same index. onClick reads the tag, and
 * in single-choice mode it unchecks the box recorded in mLastCheckedPosition before telling the
 * listener. append, insert and remove keep viewList, childValues, the tags and
 * mLastCheckedPosition aligned. The query methods read the checked state back as indices, texts or
 * beans.
 */
package com.project.jxc.app.ui.radiogroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.project.jxc.R;
import com.project.jxc.app.home.course.schedule.study.bean.QuizBean;

import java.util.ArrayList;
import java.util.List;

public class MultiLineRadioGroup extends LinearLayout implements View.OnClickListener{

	private OnCheckedChangedListener listener;

	/**
	 * Gravity codes; the constructor reads attribute index 4 with LEFT as default.
	 */
	public final int LEFT = 1;
	public final int CENTER = 0;
	public final int RIGHT = 2;

	private int childMarginHorizontal = 0;
	private int childMarginVertical = 0;
	private int childResId = 0;
	/**
	 * Number of boxes; append uses it as the next tag, and onMeasure resets it from getChildCount.
	 */
	private int childCount = 0;
	private List<CheckBox> viewList;
	private List<QuizBean.DataBean.QuizItemBankListBean.OptionsBean> childValues;
	private boolean singleChoice = false;
	/**
	 * Index of the single checked box in single-choice mode, or -1 for none.
	 */
	private int mLastCheckedPosition = -1;


	private int rowNumber = 0;
	private int gravity = 1;

	public MultiLineRadioGroup(Context context) {
		this(context,null, 0);
	}

	public MultiLineRadioGroup(Context context, AttributeSet attrs) {
		this(context, attrs,0);
	}

	public MultiLineRadioGroup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		viewList = new ArrayList<CheckBox>();
		childValues = new ArrayList<QuizBean.DataBean.QuizItemBankListBean.OptionsBean>();
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultiLineRadioGroup);
		childMarginHorizontal = typedArray.getDimensionPixelSize(2, 15);
		childMarginVertical = typedArray.getDimensionPixelSize(3, 5);
		childResId = typedArray.getResourceId(1, R.layout.item_child);
		childCount = typedArray.getInt(0, 0);
		singleChoice = typedArray.getBoolean(5, true);
		gravity = typedArray.getInt(4, LEFT);

		if (childResId == 0) {
			throw new RuntimeException("The attr 'child_layout' must be specified!");
		}

		// childValues was just created empty, so boxes made here get a tag but no text.
		if (childCount > 0) {
			boolean hasValues = false;
			if (childValues == null) {
				childValues = null;
			}else{
				hasValues = true;
			}
			for (int i = 0; i < childCount; i++) {
				CheckBox child = getChild();
				viewList.add(child);
				addView(child);

				if (hasValues && i < childValues.size()) {
					child.setText(childValues.get(i).getOption());
				}
				child.setTag(i);
				child.setOnClickListener(this);
			}
		}else{
			Log.d("tag", "childCount is 0");
		}
		typedArray.recycle();
	}


	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Each child is measured again with the group's own specs after LinearLayout's pass.
		childCount = getChildCount();
		if (childCount > 0) {
			for (int i = 0; i < childCount; i++) {
				View child = getChildAt(i);
				measureChild(child, widthMeasureSpec, heightMeasureSpec);
			}
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}

	@Override
	public void onClick(View view) {
		try {
			// The CheckBox has already toggled itself before onClick runs. With box 1 checked,
			// tapping box 3 unchecks 1 and records 3; tapping checked box 3 again unchecks it and
			// records -1.
			if (singleChoice) {
				int pos = (Integer) view.getTag();
				boolean isChecked = ((CheckBox)view).isChecked();
				if (mLastCheckedPosition != -1 && mLastCheckedPosition != pos) {
					viewList.get(mLastCheckedPosition).setChecked(false);
				}
				if (isChecked) {
					mLastCheckedPosition = pos;
				}else{
					mLastCheckedPosition = -1;
				}
				if (listener != null) {
					listener.onItemChecked(this, pos, isChecked);
				}
			}else{
				int pos = (Integer) view.getTag();
				CheckBox box = (CheckBox)view;
				if (listener != null) {
					listener.onItemChecked(this, pos, box.isChecked());
				}
			}
		} catch (Exception e) {

		}

	}

	public void setOnCheckChangedListener(OnCheckedChangedListener listener) {
		this.listener = listener;
	}

	/**
	 * 设置项项是否选中
	 * @param position 对应的项下标
	 * @return true 成功，false 失败
	 */
	public boolean setItemChecked(int position) {
		// Out-of-range positions return false. In single mode an already-recorded position returns
		// true unchanged. The listener is not notified here.
		if (position < 0 || position >= viewList.size()) return false;
		if (singleChoice) {
			if (position == mLastCheckedPosition) {
				return true;
			}
			if (mLastCheckedPosition >= 0 && mLastCheckedPosition < viewList.size()) {
				viewList.get(mLastCheckedPosition).setChecked(false);
			}
			mLastCheckedPosition = position;
		}
		viewList.get(position).setChecked(true);
		return true;
	}

	/**
	 * 设置控件里的对象如何摆放，包括每个子对象和控件的对齐方式
	 * @param gravity（LEFT,CENTER,RIGHT）
	 */
	@Override
	public void setGravity(int gravity) {
		this.gravity = gravity;
		forceLayout = true;
		requestLayout();
	}

	private boolean forceLayout = false;

	/**
	 * 是否是多项选择还是单项选择模式
	 * @return true 单项选择，false 多项选择
	 */
	public boolean isSingleChoice() {
		return singleChoice;
	}

	/**
	 * 设置多项选择还是单项选择
	 * @param singleChoice true 单项选择，false 多项选择
	 */
	public void setChoiceMode(boolean singleChoice) {
		this.singleChoice = singleChoice;
		// When switching to single mode, more than one checked box clears the whole selection, and
		// exactly one checked box becomes mLastCheckedPosition.
		if (singleChoice) {
			List<String> values = getCheckedValues();
			if (values.size() > 1) {
				clearChecked();
			} else if (values.size() == 1) {
				mLastCheckedPosition = getCheckedItems()[0];
			}
		}
	}

	/**
	 * 获取被选中的对象的下标
	 * @return 数组，多项模式返回的是多项的对象下标，单项模式返回单个对象发下标
	 */
	public int[] getCheckedItems() {
		// In single mode with a recorded box this returns it alone. Otherwise every box is
		// scanned, and the method returns null rather than an empty array when none are checked.
		if (singleChoice && mLastCheckedPosition >= 0 && mLastCheckedPosition < viewList.size()) {
			return new int[]{mLastCheckedPosition};
		}else{
			// SparseIntArray keeps keys sorted, so the indices come back in ascending order.
			SparseIntArray array = new SparseIntArray();
			for (int i = 0; i < viewList.size(); i++) {
				if (viewList.get(i).isChecked()) {
					array.put(i, i);
				}
			}

			if (array.size() == 0) {
				return null;
			}else{
				int[] values = new int[array.size()];
				for (int i = 0; i < array.size(); i++) {
					values[i] = array.keyAt(i);
				}
				return values;
			}
		}
	}

	/**
	 * 获取选中的对象的值
	 * @return 选中项的文字
	 */
	public List<String> getCheckedValues() {
		List<String> values = new ArrayList<String>();
		if (singleChoice && mLastCheckedPosition >= 0 && mLastCheckedPosition < viewList.size()) {
			values.add(viewList.get(mLastCheckedPosition).getText().toString());
		}else{
			for (int i = 0; i < viewList.size(); i++) {
				if (viewList.get(i).isChecked()) {
					values.add(viewList.get(i).getText().toString());
				}
			}
		}
		return values;
	}

	public List<QuizBean.DataBean.QuizItemBankListBean.OptionsBean> getCheckedBean(){
		List<QuizBean.DataBean.QuizItemBankListBean.OptionsBean> values = new ArrayList<QuizBean.DataBean.QuizItemBankListBean.OptionsBean>();
		if (singleChoice && mLastCheckedPosition >= 0 && mLastCheckedPosition < viewList.size()) {
			// Boxes beyond the end of childValues have no bean and are skipped.
			if (mLastCheckedPosition < childValues.size()) {
				values.add(childValues.get(mLastCheckedPosition));
			}
		}else{
			for (int i = 0; i < viewList.size(); i++) {
				if (viewList.get(i).isChecked() && i < childValues.size()) {
					values.add(childValues.get(i));
				}
			}
		}
		return values;
	}

	public int append(QuizBean.DataBean.QuizItemBankListBean.OptionsBean value) {
		CheckBox box = getChild();
		box.setText(value.getOption());
		// The tag is the count before incrementing: with 3 boxes the new box gets tag 3 and 3 is
		// returned.
		box.setTag(childCount);
		box.setOnClickListener(this);
		viewList.add(box);
		addView(box);
		childValues.add(value);
		childCount++;
		forceLayout = true;
		postInvalidate();
		return childCount - 1;
	}

	public void addAll(List<QuizBean.DataBean.QuizItemBankListBean.OptionsBean> values) {
		if (values != null && values.size() > 0) {
			for (QuizBean.DataBean.QuizItemBankListBean.OptionsBean value : values) {
				append(value);
			}
		}
	}

	/**
	 * 删除对象
	 * @param position 对象下标
	 * @return true 成功，false 失败
	 */
	public boolean remove(int position) {
		if (position < 0 || position >= viewList.size()) return false;
		CheckBox view = viewList.remove(position);
		removeView(view);
		if (position < childValues.size()) {
			childValues.remove(position);
		}
		childCount--;
		forceLayout = true;
		// The recorded checked index follows the removal: with 4 recorded, removing 2 gives 3, and
		// removing 4 itself gives -1.
		if (position <= mLastCheckedPosition) {
			if (mLastCheckedPosition == position) {
				mLastCheckedPosition = -1;
			}else{
				mLastCheckedPosition = mLastCheckedPosition - 1;
			}
		}
		// Boxes after the removed one shift down, so their tags are rewritten to match onClick's
		// index lookup.
		for (int i = position; i < viewList.size(); i++) {
			viewList.get(i).setTag(i);
		}
		postInvalidate();
		return true;
	}

	/**
	 * 插入对象
	 * @param position 选择插入的对象下标， 默认是不存在的
	 * @param value 对象值
	 * @return true 成功， false 失败
	 */
	public boolean insert(int position, QuizBean.DataBean.QuizItemBankListBean.OptionsBean value) {
		// position may equal the size, which adds at the end.
		if (position < 0 || position > viewList.size()) return false;
		CheckBox box = getChild();
		box.setText(value.getOption());
		box.setTag(position);
		box.setOnClickListener(this);
		viewList.add(position, box);
		addView(box, position);
		childValues.add(position, value);
		childCount++;
		forceLayout = true;
		// Inserting at or before the recorded box shifts it: with 2 recorded, inserting at 2 makes
		// it 3.
		if (position <= mLastCheckedPosition) {
			mLastCheckedPosition = mLastCheckedPosition + 1;
		}
		for (int i = position; i < viewList.size(); i++) {
			viewList.get(i).setTag(i);
		}
		postInvalidate();
		return true;
	}

	
	private CheckBox getChild() {
		// Inflating with this group as parent but without attaching applies the layout's params;
		// the caller adds the view.
		View child = LayoutInflater.from(getContext()).inflate(childResId, this, false);
		if (!(child instanceof CheckBox)) {
			throw new RuntimeException("The attr child_layout's root must be a CheckBox!");
		}
		return (CheckBox) child;
	}


	/**
	 * 清除所有已经选择的数据
	 */
	public void clearChecked() {
		// In single mode only the recorded box is unchecked; otherwise each checked box is
		// cleared.
		if (singleChoice && (mLastCheckedPosition >= 0 && mLastCheckedPosition < viewList.size())) {
			viewList.get(mLastCheckedPosition).setChecked(false);
			mLastCheckedPosition = -1;
		}else{
			for (CheckBox box : viewList) {
				if (box.isChecked()) {
					box.setChecked(false);
				}
			}
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// Each box follows the group's enabled state.
		if (viewList != null && viewList.size() > 0) {
			for (View v : viewList) {
				v.setEnabled(enabled);
			}
		}
	}

	/**
	 * Called from onClick with the box's index and its new checked state.
	 */
	public interface OnCheckedChangedListener {
		void onItemChecked(MultiLineRadioGroup root, int position, boolean isChecked);
	}
}
