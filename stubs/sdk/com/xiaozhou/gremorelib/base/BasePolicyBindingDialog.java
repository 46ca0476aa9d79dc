// Stand-in for the maker's ad and compliance SDK (no ads are shown), written from the app's calls.
package com.xiaozhou.gremorelib.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

/**
 * Dialog showing a view binding's root. onCreate sets dialogBinding from getViewBinding() before
 * initData(), so initData can use it.
 */
public abstract class BasePolicyBindingDialog<VB extends ViewBinding> extends Dialog {

    protected VB dialogBinding;

    public BasePolicyBindingDialog(Context context) {
        super(context);
    }

    public abstract VB getViewBinding();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogBinding = getViewBinding();
        setContentView(dialogBinding.getRoot());
        // Transparent window, as in the app's own dialogs, so only the layout's background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        initData();
    }
}
