/*
 * Binds the home screen layout by walking the inflated view tree once at construction and placing
 * each view with a listed id in a fixed array slot. The slots are then handed to the
 * FragmentHomeBinding constructor as typed fields. The layout declares no variables or
 * expressions, so invalidateAll, hasPendingBindings and executeBindings only set, read and clear
 * mDirtyFlags. That field is touched only under the instance lock.
 */
package com.galtavel.video.clearphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtavel.video.clearphone.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBg, 1);
        sViewsWithIds.put(R.id.diskBg, 2);
        sViewsWithIds.put(R.id.diskSize, 3);
        sViewsWithIds.put(R.id.more, 4);
        sViewsWithIds.put(R.id.diskView, 5);
        sViewsWithIds.put(R.id.circleProgress, 6);
        sViewsWithIds.put(R.id.progressTv, 7);
        sViewsWithIds.put(R.id.clear1Tag, 8);
        sViewsWithIds.put(R.id.clear, 9);
        sViewsWithIds.put(R.id.net_manager_tag, 10);
        sViewsWithIds.put(R.id.detection, 11);
        sViewsWithIds.put(R.id.net_speed, 12);
        sViewsWithIds.put(R.id.signal, 13);
        sViewsWithIds.put(R.id.battery_manager_tag, 14);
        sViewsWithIds.put(R.id.batteryInfo, 15);
        sViewsWithIds.put(R.id.batteryDianliang, 16);
        sViewsWithIds.put(R.id.sys, 17);
        sViewsWithIds.put(R.id.app_manager_tag, 18);
        sViewsWithIds.put(R.id.uninstall_app, 19);
        sViewsWithIds.put(R.id.cache, 20);
        sViewsWithIds.put(R.id.apk, 21);
        sViewsWithIds.put(R.id.uninstall_app_img, 22);
        sViewsWithIds.put(R.id.uninstall_app_tv1, 23);
        sViewsWithIds.put(R.id.cache_img, 24);
        sViewsWithIds.put(R.id.cache_tv1, 25);
        sViewsWithIds.put(R.id.apk_img, 26);
        sViewsWithIds.put(R.id.apk_tv1, 27);
        sViewsWithIds.put(R.id.file_manager_tag, 28);
        sViewsWithIds.put(R.id.img_manager, 29);
        sViewsWithIds.put(R.id.file_manager, 30);
        sViewsWithIds.put(R.id.img_manager_img, 31);
        sViewsWithIds.put(R.id.img_manager_tv1, 32);
        sViewsWithIds.put(R.id.img_manager_tv2, 33);
        sViewsWithIds.put(R.id.file_manager_img, 34);
        sViewsWithIds.put(R.id.file_manager_tv1, 35);
        sViewsWithIds.put(R.id.file_manager_tv2, 36);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 37 must stay one more than the highest slot in sViewsWithIds, or slot 36 has no room
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow FragmentHomeBinding's parameter order, not slot order, so each cast
        // names the slot of the matching view; for example R.id.apk sits in slot 21 and is passed
        // first. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (com.galtavel.video.clearphone.view.CircleBarView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.galtavel.video.clearphone.view.DiskView) bindings[5]
            , (android.view.View) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.view.View) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            );
        // Slot 0 holds the root. If the layout's root were not a NestedScrollView, this cast would
        // throw ClassCastException.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, whose marker tag was cleared just above, so the binding
        // can later be fetched from the view.
        setRootTag(root);
        // Leaves a rebind pending from the start, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the layout's only flag; it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock as the writers means a flag set on another thread is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the value is not stored; true is returned whatever id is
        // passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so a pass only clears the state that hasPendingBindings
            // checks.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
