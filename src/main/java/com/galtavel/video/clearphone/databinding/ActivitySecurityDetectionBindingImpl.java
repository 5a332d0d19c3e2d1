/*
 * Concrete binding for a layout with a top FrameLayout, a back image, a tag image, a line image, a
 * success image and text, and a RecyclerView. mapBindings collects these seven views plus the root
 * into an eight-slot array, and the private constructor casts each slot into the matching
 * superclass parameter. With no variables or observed fields, invalidateAll, hasPendingBindings
 * and executeBindings share only the dirty flag, which records whether a rebind is pending.
 */
package com.galtavel.video.clearphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtavel.video.clearphone.R;

/**
 * Binding for activity_security_detection; it has no variables, so it only wires the views.
 */
public class ActivitySecurityDetectionBindingImpl extends ActivitySecurityDetectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // topFl takes slot 1 and rv takes slot 7; the root keeps slot 0, so there are 8 slots in
        // all.
        sViewsWithIds.put(R.id.topFl, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.securityDetectionTag, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.successImg, 5);
        sViewsWithIds.put(R.id.successTv, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySecurityDetectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySecurityDetectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The line view in slot 4 is cast to AppCompatImageView, and topFl from slot 1 is passed
        // last, following the superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Returns true for any id and keeps nothing, as no variable exists to receive it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
