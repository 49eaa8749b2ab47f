/*
 * Concrete binding for the send-message layout, and the only one shown that keeps a view in step
 * with its model. It observes two ObservableFields of SendMessageViewModel: sendContent, a String,
 * as local field 0, and sendMsgStr, a Boolean, as local field 1. A change to either field, or a
 * new model, sets a bit in mDirtyFlags and leads to a rebind. executeBindings snapshots and clears
 * the flags, then reads only the fields whose masks match and moves the observers. It sets the
 * String as the EditText hint and the Boolean as its focusability.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;

public class FragmentSendMessageBindingImpl extends FragmentSendMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.shadowLayout, 3);
        // The ids recycler_view, shadowLayout and send_msg map to slots 2, 3 and 4. The EditText
        // in slot 1 has no id entry; mapBindings places it by its binding tag, which is why its
        // tag is cleared later.
        sViewsWithIds.put(R.id.send_msg, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSendMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, sendContent, recycler_view, shadowLayout and send_msg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSendMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: index 0 for sendContent and index 1 for sendMsgStr.
        // updateRegistration and onFieldChange use these same indices.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (cn.enjoytoday.shadow.ShadowLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // sendContent's tag was only needed to place it in slot 1, so it is cleared like the
        // root's.
        this.sendContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is flag 3, the null flag. Both executeBindings masks, 0xd and 0xe, contain
                // 0x8, so a full invalidation refreshes the hint and the focus state.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 61: sendMessageViewModel
        if (61 == variableId) {
            setSendMessageViewModel((com.project.jxc.app.home.live.liveplayer.SendMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSendMessageViewModel(@Nullable com.project.jxc.app.home.live.liveplayer.SendMessageViewModel SendMessageViewModel) {
        this.mSendMessageViewModel = SendMessageViewModel;
        synchronized(this) {
            // 0x4L is flag 2, the model itself. It is in both masks, so a new model re-reads both
            // fields and moves observer registration to them.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 61 that setVariable accepts, so listeners of this binding see the new
        // model before the rebind is scheduled.
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. The unchecked casts depend on 0
        // always being sendContent and 1 always being sendMsgStr.
        switch (localFieldId) {
            case 0 :
                return onChangeSendMessageViewModelSendContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSendMessageViewModelSendMsgStr((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSendMessageViewModelSendContent(androidx.databinding.ObservableField<java.lang.String> SendMessageViewModelSendContent, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only sendContent is marked dirty. 0x1 is in mask 0xd but not 0xe, so only
                    // the hint is reapplied.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendMessageViewModelSendMsgStr(androidx.databinding.ObservableField<java.lang.Boolean> SendMessageViewModelSendMsgStr, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only sendMsgStr is marked dirty. 0x2 is in 0xe but not 0xd, so only the
                    // focus setters run.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives during the
            // work below then sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> sendMessageViewModelSendContent = null;
        java.lang.String sendMessageViewModelSendContentGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> sendMessageViewModelSendMsgStr = null;
        boolean sendMessageViewModelSendMsgStrGet = false;
        java.lang.Boolean sendMessageViewModelSendMsgStrGetBoxed = null;
        // The model is read once into a local. If it is null, every read below stays null or
        // false.
        com.project.jxc.app.home.live.liveplayer.SendMessageViewModel sendMessageViewModel = mSendMessageViewModel;

        // 0xd is 0x1 | 0x4 | 0x8: sendContent changed, the model was replaced, or a full
        // invalidate. For example, dirtyFlags 0x2 gives 0x2 & 0xd = 0, so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (sendMessageViewModel != null) {
                    // read sendMessageViewModel.sendContent
                    sendMessageViewModelSendContent = sendMessageViewModel.sendContent;
                }
                // This runs even when the field is null. A null unregisters the observer from the
                // previous field; a non-null field gets an observer for slot 0.
                updateRegistration(0, sendMessageViewModelSendContent);


                if (sendMessageViewModelSendContent != null) {
                    // read sendMessageViewModel.sendContent.get()
                    sendMessageViewModelSendContentGet = sendMessageViewModelSendContent.get();
                }
        }
        // 0xe is 0x2 | 0x4 | 0x8: sendMsgStr changed, the model was replaced, or a full
        // invalidate.
        if ((dirtyFlags & 0xeL) != 0) {



                if (sendMessageViewModel != null) {
                    // read sendMessageViewModel.sendMsgStr
                    sendMessageViewModelSendMsgStr = sendMessageViewModel.sendMsgStr;
                }
                // Moves the slot 1 observer to the current sendMsgStr, or drops it when that field
                // is null.
                updateRegistration(1, sendMessageViewModelSendMsgStr);


                if (sendMessageViewModelSendMsgStr != null) {
                    // read sendMessageViewModel.sendMsgStr.get()
                    sendMessageViewModelSendMsgStrGetBoxed = sendMessageViewModelSendMsgStr.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(sendMessageViewModel.sendMsgStr.get())
                sendMessageViewModelSendMsgStrGet = androidx.databinding.ViewDataBinding.safeUnbox(sendMessageViewModelSendMsgStrGetBoxed);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both focus setters take the same Boolean. With true the user can tap into
            // sendContent and type; with false they cannot.
            this.sendContent.setFocusable(sendMessageViewModelSendMsgStrGet);
            this.sendContent.setFocusableInTouchMode(sendMessageViewModelSendMsgStrGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing model, field or value passes null, which leaves the EditText with no hint.
            this.sendContent.setHint(sendMessageViewModelSendContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendMessageViewModel.sendContent
        flag 1 (0x2L): sendMessageViewModel.sendMsgStr
        flag 2 (0x4L): sendMessageViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
