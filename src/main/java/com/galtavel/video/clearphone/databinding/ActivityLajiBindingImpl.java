/*
 * Concrete binding for activity_laji: it finds the layout's views by id and hands them to
 * ActivityLajiBinding. A static table gives each id a slot, and mapBindings fills a 20-slot array
 * by walking the inflated view tree. The constructor casts slot 0 to the root ConstraintLayout and
 * slots 1 to 19 to the typed fields. The layout declares no variables and no observed fields, so a
 * rebind only clears the dirty flags. Every access to those flags is guarded by
 * synchronized(this).
 */
package com.galtavel.video.clearphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavel.video.clearphone.R;
import com.galtavel.video.clearphone.view.CircleBarView;

public class ActivityLajiBindingImpl extends ActivityLajiBinding {

    /**
     * There are no included layouts, so mapBindings has no include tags to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 19. For example, R.id.apk maps to 10, and bindings[10] becomes the
        // apk argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.circleProgress, 2);
        sViewsWithIds.put(R.id.bg1, 3);
        sViewsWithIds.put(R.id.success, 4);
        sViewsWithIds.put(R.id.successText, 5);
        sViewsWithIds.put(R.id.successTag, 6);
        sViewsWithIds.put(R.id.bottom, 7);
        sViewsWithIds.put(R.id.uninstall_app, 8);
        sViewsWithIds.put(R.id.cache, 9);
        sViewsWithIds.put(R.id.apk, 10);
        sViewsWithIds.put(R.id.uninstall_app_img, 11);
        sViewsWithIds.put(R.id.uninstall_app_tv1, 12);
        sViewsWithIds.put(R.id.tv4, 13);
        sViewsWithIds.put(R.id.cache_img, 14);
        sViewsWithIds.put(R.id.cache_tv1, 15);
        sViewsWithIds.put(R.id.tv5, 16);
        sViewsWithIds.put(R.id.apk_img, 17);
        sViewsWithIds.put(R.id.apk_tv1, 18);
        sViewsWithIds.put(R.id.tv6, 19);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityLajiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 counts one root slot plus the 19 id entries. A smaller count would leave slot 19
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLajiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. It matches onFieldChange, which never
        // reports a change.
        super(bindingComponent, root, 0
            , (View) bindings[10]
            , (AppCompatImageView) bindings[17]
            , (AppCompatTextView) bindings[18]
            , (AppCompatImageView) bindings[3]
            , (Group) bindings[7]
            , (View) bindings[9]
            , (AppCompatImageView) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (CircleBarView) bindings[2]
            , (View) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (Group) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[19]
            , (View) bindings[8]
            , (AppCompatImageView) bindings[11]
            , (AppCompatTextView) bindings[12]
            );
        // Slot 0 is the layout's root view. Its tag is cleared after mapping has read it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so later lookups on that view find it.
        setRootTag(root);
        // This call runs after the field initializer, so mDirtyFlags drops from all bits set to 1,
        // and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough because there are no variables to track. requestRebind
                // then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted, nothing is stored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, under the same lock as invalidateAll, because there are no
            // expressions to push into views.
            mDirtyFlags = 0;
        }
    }
    // all bits set: every binding starts out dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
