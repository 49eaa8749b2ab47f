/*
 * Fragment base with the same binding and view model wiring as BaseActivity, spread over the
 * fragment lifecycle: initParam in onCreate, the layout in onCreateView, and the view model,
 * observers and remaining hooks in onViewCreated. It reuses BaseActivity.createViewModel with the
 * fragment as the store owner, so each fragment gets its own view model. Dialog events go to the
 * host activity when it is a BaseActivity. loadLazyData runs at most once per fragment instance,
 * the first time the fragment is both resumed and not hidden.
 */
package me.spark.mvvm.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

/**
 * Base of every fragment, as BaseActivity: layout through data binding, the view model of the
 * second type argument, hooks initParam, initView, initData, initViewObservable, and
 * loadLazyData() the first time the fragment is shown.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    /**
     * Set once loadLazyData has run and never reset, so it is not called again when the view is
     * recreated from the back stack.
     */
    private boolean lazyLoaded;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists so that binding is set; the fragment, not the activity, is
        // the ViewModelStoreOwner here.
        viewModel = BaseActivity.createViewModel(this, getClass(), requireActivity().getApplication());
        binding.setVariable(initVariableId(), viewModel);
        // The view lifecycle is the owner, so layout LiveData stops updating views after
        // onDestroyView even while the fragment instance lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The view model follows the fragment's own lifecycle; onDestroyView removes it again,
        // pairing with this call on each view creation.
        getLifecycle().addObserver(viewModel);
        registerUIChangeLiveDataCallBack();
        initView();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: a fragment added hidden is resumed with isHidden() true, so nothing loads until
        // onHiddenChanged(false) arrives while it is resumed.
        if (!lazyLoaded && !isHidden()) {
            lazyLoaded = true;
            loadLazyData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers the case onResume skipped, a hidden fragment being shown; isResumed() keeps it
        // from loading before onResume.
        if (!hidden && !lazyLoaded && isResumed()) {
            lazyLoaded = true;
            loadLazyData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewModel != null) {
            viewModel.removeRxBus();
            // After this the view model gets no fragment lifecycle events, ON_DESTROY included,
            // until the next onViewCreated adds it back.
            getLifecycle().removeObserver(viewModel);
        }
    }

    private void registerUIChangeLiveDataCallBack() {
        // Observers use the view lifecycle owner, so they are dropped with the view and are not
        // stacked on each recreation.
        viewModel.getUC().showDialogEvent.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String title) {
                // Dialogs belong to the host activity; when the host is not a BaseActivity the
                // event is ignored.
                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity<?, ?>) getActivity()).showDialog(title);
                }
            }
        });
        viewModel.getUC().dismissDialogEvent.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity<?, ?>) getActivity()).dismissDialog();
                }
            }
        });
        viewModel.getUC().startActivityEvent.observe(getViewLifecycleOwner(), new Observer<BaseViewModel.StartActivityParams>() {
            @Override
            public void onChanged(BaseViewModel.StartActivityParams params) {
                startActivity(params.clz, params.bundle);
            }
        });
        viewModel.getUC().finishEvent.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                // finishEvent closes the whole host activity, not only this fragment.
                requireActivity().finish();
            }
        });
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * The title bar: the left view goes back.
     */
    public void setTitleListener(View left) {
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back is handed to the host activity, which pops its back stack or finishes.
                requireActivity().onBackPressed();
            }
        });
    }

    /**
     * The title bar: the left view goes back, the right one calls onTitleRightClick().
     */
    public void setTitleListener(View left, View right) {
        setTitleListener(left);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleRightClick();
            }
        });
    }

    protected void onTitleRightClick() {
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initParam() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /**
     * Runs on the main thread from onResume or onHiddenChanged, at most once per fragment
     * instance.
     */
    public void loadLazyData() {
    }
}
