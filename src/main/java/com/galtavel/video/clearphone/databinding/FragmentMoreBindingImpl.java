/*
 * Finds the views of the "more" screen in an inflated tree and passes them to FragmentMoreBinding,
 * which stores them as fields. A static table gives each view id a slot, and mapBindings fills a
 * 21-entry array from the tree. The constructor then casts each slot to its field's type. No
 * variables or expressions exist, so the remaining overrides only set, read and clear mDirtyFlags
 * under the instance lock.
 */
package com.galtavel.video.clearphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtavel.video.clearphone.R;

public class FragmentMoreBindingImpl extends FragmentMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 20 go to the listed ids and slot 0 to the root, hence 21 entries below.
        // Adding a view needs a new slot, a larger count and a matching constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBg, 1);
        sViewsWithIds.put(R.id.speed_bg, 2);
        sViewsWithIds.put(R.id.speed_tv1, 3);
        sViewsWithIds.put(R.id.phone_optimize_tag, 4);
        sViewsWithIds.put(R.id.cooling_bg, 5);
        sViewsWithIds.put(R.id.battery_bg, 6);
        sViewsWithIds.put(R.id.notification_bg, 7);
        sViewsWithIds.put(R.id.cooling_tv, 8);
        sViewsWithIds.put(R.id.battery_tv, 9);
        sViewsWithIds.put(R.id.notification_tv, 10);
        sViewsWithIds.put(R.id.phone_manager_tag, 11);
        sViewsWithIds.put(R.id.phone_manager_bg, 12);
        sViewsWithIds.put(R.id.uninstall_bg, 13);
        sViewsWithIds.put(R.id.video_bg, 14);
        sViewsWithIds.put(R.id.wx_bg, 15);
        sViewsWithIds.put(R.id.qq_bg, 16);
        sViewsWithIds.put(R.id.uninstall_tv, 17);
        sViewsWithIds.put(R.id.video_tv, 18);
        sViewsWithIds.put(R.id.wx_tv, 19);
        sViewsWithIds.put(R.id.qq_tv, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow FragmentMoreBinding's parameter order, not slot order. batteryBg
        // comes first, so it takes slot 6, the slot given to R.id.battery_bg; topBg takes slot 1
        // from R.id.topBg.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // The root slot must hold a NestedScrollView, or this cast throws ClassCastException.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, after its marker tag is cleared above, so the binding
        // can be fetched from the view later.
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // This layout has no variables, so the value is dropped and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound from data, a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
