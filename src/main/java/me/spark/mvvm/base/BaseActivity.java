/*
 * Screen base that wires a data-binding layout to a view model and turns the view model's
 * UIChangeLiveData events into a progress dialog, activity starts and finish. onCreate keeps a
 * fixed order: the binding exists before the view model is bound to it, and the observers are
 * registered before the init hooks, so UI events raised from those hooks already have an observer.
 * registerRxBus comes last and is paired with removeRxBus in onDestroy. createViewModel is shared
 * with BaseFragment and finds the view model class by reflection on the generic superclass.
 */
package me.spark.mvvm.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of every screen: inflates the layout through data binding, creates the view model named by
 * the second type argument, binds it to the variable initVariableId(), and runs the hooks in the
 * order initParam, initView, initData, initViewObservable.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initParam runs before the content view and view model exist, so it must not touch
        // binding or viewModel.
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // Passes getClass(), the concrete screen, so its direct superclass's type arguments name
        // the view model class.
        viewModel = createViewModel(this, getClass(), getApplication());
        // initVariableId must return the BR id of the layout variable that receives the view
        // model.
        binding.setVariable(initVariableId(), viewModel);
        // Lets LiveData used in the layout update the views while this activity is at least
        // started.
        binding.setLifecycleOwner(this);
        // Makes the view model's @OnLifecycleEvent methods follow this activity's lifecycle.
        getLifecycle().addObserver(viewModel);
        registerUIChangeLiveDataCallBack();
        initView();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // viewModel is still null if onCreate stopped before createViewModel returned.
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        // Hides a progress dialog that is still showing before the activity goes away.
        dismissDialog();
    }

    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM createViewModel(androidx.lifecycle.ViewModelStoreOwner owner, Class<?> screen, android.app.Application app) {
        // Only the direct superclass is read: a screen declared as extending BaseActivity<B, M>
        // yields M, index 1 of the type arguments.
        Type type = screen.getGenericSuperclass();
        Class<? extends BaseViewModel> modelClass = BaseViewModel.class;
        // A raw superclass is not a ParameterizedType, so such a screen falls back to plain
        // BaseViewModel.
        if (type instanceof ParameterizedType) {
            modelClass = (Class<? extends BaseViewModel>) ((ParameterizedType) type).getActualTypeArguments()[1];
        }
        // ViewModelProvider returns the instance already stored for this owner and class if there
        // is one, otherwise the AndroidViewModelFactory builds it through its Application
        // constructor.
        return (VM) new ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(modelClass);
    }

    private void registerUIChangeLiveDataCallBack() {
        viewModel.getUC().showDialogEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                showDialog(title);
            }
        });
        viewModel.getUC().dismissDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                dismissDialog();
            }
        });
        viewModel.getUC().startActivityEvent.observe(this, new Observer<BaseViewModel.StartActivityParams>() {
            @Override
            public void onChanged(BaseViewModel.StartActivityParams params) {
                startActivity(params.clz, params.bundle);
            }
        });
        viewModel.getUC().finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finish();
            }
        });
    }

    public void showDialog(String title) {
        // One ProgressDialog is created lazily and reused; later calls only change its message and
        // show it again.
        if (dialog == null) {
            dialog = new ProgressDialog(this);
        }
        dialog.setMessage(title);
        dialog.show();
    }

    public void dismissDialog() {
        // Does nothing when no dialog was ever created or it is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        // A null bundle starts the activity with no extras.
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
                onBackPressed();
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

    /**
     * Empty by default; screens that pass a right view to setTitleListener override it.
     */
    protected void onTitleRightClick() {
    }

    public void showKeyboard(boolean show) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // With no focused view there is no window token to use, so the call does nothing.
        if (imm == null || focus == null) {
            return;
        }
        if (show) {
            imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        } else {
            // Flag 0 hides the keyboard however it was shown.
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initParam() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
