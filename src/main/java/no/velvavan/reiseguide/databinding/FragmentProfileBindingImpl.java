/*
 * Binds the profile screen's views and three included sub-layouts to a ProfileViewModel. The view
 * model's StateFlow fields are watched under local field ids 0 and 2–9 and 12, and the included
 * layouts under 1, 10 and 11. A change in any of them sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, reads only the values whose bits are
 * set, and pushes them into views and includes. Clicks on six views are routed by numeric source
 * id through _internalCallbackOnClick to view model handlers, and nothing happens if no view model
 * is set.
 */
package no.velvavan.reiseguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import no.velvavan.reiseguide.BR;
import no.velvavan.reiseguide.R;

/**
 * Implementing the click Listener lets every mCallback object call back into one method with its
 * own source id, so the click-to-action mapping lives in _internalCallbackOnClick.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements no.velvavan.reiseguide.generated.callback.OnClickListener.Listener {

    /**
     * Records that the container at binding index 4 holds three included layouts, whose bindings
     * land at indexes 12, 13 and 14 of the 29-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The names, index and layout arrays are parallel: "toast_error" goes to slot 12 with
        // R.layout.toast_error, and so on down the list.
        sIncludes.setIncludes(4, 
            new String[] {"toast_error", "membership_card", "membership_card_24"},
            new int[] {12, 13, 14},
            new int[] {R.layout.toast_error,
                R.layout.membership_card,
                R.layout.membership_card_24});
        // These views have an id but no binding expression; mapBindings finds them by id and
        // stores them at indexes 15–28 so the constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.membership_region_icon_1, 16);
        sViewsWithIds.put(R.id.membership_region_icon_2, 17);
        sViewsWithIds.put(R.id.membership_region_barrier, 18);
        sViewsWithIds.put(R.id.subscription_info_barrier, 19);
        sViewsWithIds.put(R.id.scroll_view, 20);
        sViewsWithIds.put(R.id.title_barrier, 21);
        sViewsWithIds.put(R.id.card_barrier, 22);
        sViewsWithIds.put(R.id.bookings_title, 23);
        sViewsWithIds.put(R.id.bookings_list, 24);
        sViewsWithIds.put(R.id.btn_stack_barrier, 25);
        sViewsWithIds.put(R.id.middle_spacer, 26);
        sViewsWithIds.put(R.id.btn_stack, 27);
        sViewsWithIds.put(R.id.fragment_container, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback27;
    // state
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated view tree once with mapBindings, which fills a 29-element array from the
     * tags, includes and id table, then delegates to the private constructor.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each superclass argument is taken from a fixed slot of the bindings array, so any change to
     * sIncludes or sViewsWithIds must keep these indexes in step.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable fields, and it has to match the ids 0–12 handled in
        // onFieldChange.
        super(bindingComponent, root, 13
            , (no.velvavan.reiseguide.databinding.ToastErrorBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (no.velvavan.reiseguide.databinding.MembershipCard24Binding) bindings[14]
            , (no.velvavan.reiseguide.databinding.MembershipCardBinding) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (no.velvavan.reiseguide.ui.common.ObservableScrollView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            );
        // Registering each include as a contained binding makes its change events arrive through
        // onFieldChange (ids 10, 1 and 11) and ties its lifecycle to this binding.
        setContainedBinding(this.addressWarning);
        // Clears the binding tags that were read while mapping, so each view's tag is free again.
        this.bookingsLayout.setTag(null);
        this.changeLocaleBtn.setTag(null);
        this.editProfileBtn.setTag(null);
        this.logoutBtn.setTag(null);
        this.manageSubscriptionBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.membershipCard);
        setContainedBinding(this.membershipCardOld);
        this.membershipTypeIcon.setTag(null);
        this.membershipTypeText.setTag(null);
        this.renewalOfferBtn.setTag(null);
        this.renewalOfferText.setTag(null);
        this.renewalOfferTitle.setTag(null);
        this.scrollViewContainer.setTag(null);
        // Attaches this binding to the root view so a later bind() or getBinding() on that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback25 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 1);
        // Source ids: 1 manage subscription, 2 address warning, 3 renewal offer, 4 edit profile, 5
        // change locale, 6 logout; the listeners are attached only in the 0x4000 block of
        // executeBindings.
        mCallback30 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 6);
        mCallback28 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 4);
        mCallback26 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 2);
        mCallback29 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 5);
        mCallback27 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 3);
        // Arms the full-refresh bit so the first executeBindings sets listeners and static content
        // and reads every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: whatever was pending, including the initial -1, is replaced by
        // the single full-refresh bit 0x4000, which every mask in executeBindings includes.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Includes keep their own dirty state, so they must be invalidated separately to refresh
        // with this binding.
        addressWarning.invalidateAll();
        membershipCardOld.invalidateAll();
        membershipCard.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit or any of the three includes reports pending work;
     * checked in that order and returns on the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressWarning.hasPendingBindings()) {
            return true;
        }
        if (membershipCardOld.hasPendingBindings()) {
            return true;
        }
        if (membershipCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout, and a wrong object type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((no.velvavan.reiseguide.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable no.velvavan.reiseguide.ui.profile.ProfileViewModel ViewModel) {
        // The field is written before the bit is set, so a bind triggered by the bit reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2000 is included in every view-model mask (0x6xxx), so a new model re-reads every
            // flow and re-registers each observer on the new model's flows.
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that the viewModel property changed; the views update
        // only on the scheduled rebind, not here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each include as well, so all four bindings observe under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.addressWarning.setLifecycleOwner(lifecycleOwner);
        this.membershipCardOld.setLifecycleOwner(lifecycleOwner);
        this.membershipCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given at registration: 0 and 2–9 and 12 are view model
        // flows, while 1, 10 and 11 are the included bindings; an unknown id returns false and
        // triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMembershipTypeText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMembershipCardOld((no.velvavan.reiseguide.databinding.MembershipCardBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShowManageSubscription((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMemNo((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMemberName((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowRenewOffer((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelValidTo((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelRegNo((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowAddressWarning((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelShowBookings((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeAddressWarning((no.velvavan.reiseguide.databinding.ToastErrorBinding) object, fieldId);
            case 11 :
                return onChangeMembershipCard((no.velvavan.reiseguide.databinding.MembershipCard24Binding) object, fieldId);
            case 12 :
                return onChangeViewModelMembershipTypeIcon((kotlinx.coroutines.flow.StateFlow<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows this pattern: only a whole-object change (BR._all) counts, it ORs
     * in the field's bit (here 0x1 for id 0) and returns true to request a rebind; any narrower
     * property id returns false.
     */
    private boolean onChangeViewModelMembershipTypeText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelMembershipTypeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 for the older membership card include; none of the executeBindings masks tests 0x2,
     * 0x400 or 0x800, so these bits only mark pending work.
     */
    private boolean onChangeMembershipCardOld(no.velvavan.reiseguide.databinding.MembershipCardBinding MembershipCardOld, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowManageSubscription(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowManageSubscription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemNo(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelMemNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberName(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelMemberName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRenewOffer(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowRenewOffer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidTo(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelValidTo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegNo(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelRegNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAddressWarning(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowAddressWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBookings(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowBookings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 for the address warning include.
     */
    private boolean onChangeAddressWarning(no.velvavan.reiseguide.databinding.ToastErrorBinding AddressWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 for the MembershipCard24Binding include, held in the membershipCard field.
     */
    private boolean onChangeMembershipCard(no.velvavan.reiseguide.databinding.MembershipCard24Binding MembershipCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 for the icon flow; 0x1000 is the only bit above 0x200 that belongs to a flow.
     */
    private boolean onChangeViewModelMembershipTypeIcon(kotlinx.coroutines.flow.StateFlow<android.graphics.drawable.Drawable> ViewModelMembershipTypeIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Binding runs in two phases: first read the values whose bits are set, then write only to
        // the views whose bits are set.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that lands during
            // binding sets new bits for the next pass and is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once means both phases use the same model even if setViewModel runs
        // meanwhile.
        no.velvavan.reiseguide.ui.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelMembershipTypeTextGetValue = null;
        java.lang.String viewModelYear = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowManageSubscription = null;
        boolean viewModelShowBookingsGetValue = false;
        boolean viewModelShowManageSubscriptionGetValue = false;
        java.lang.String viewModelMemberNameGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowRenewOffer = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelMemberName = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelMemNo = null;
        boolean viewModelShowRenewOfferGetValue = false;
        android.graphics.drawable.Drawable viewModelMembershipTypeIconGetValue = null;
        kotlinx.coroutines.flow.StateFlow<android.graphics.drawable.Drawable> viewModelMembershipTypeIcon = null;
        java.lang.String viewModelMemNoGetValue = null;
        java.lang.String viewModelValidToGetValue = null;
        java.lang.String viewModelRegNoGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelMembershipTypeText = null;
        boolean viewModelShowAddressWarningGetValue = false;
        boolean temViewModelYearEqualsYear2023ViewModelYearEquals2023 = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowBookings = null;
        boolean viewModelYearEquals2023 = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowAddressWarning = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelValidTo = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelRegNo = null;

        // 0x73fd is the union of every read mask, meaning bits 0, 2–9 and 12–14; if only include
        // bits (0x2, 0x400, 0x800) are set, no view model value is read.
        if ((dirtyFlags & 0x73fdL) != 0) {


            // Each block's mask is the field's own bit plus 0x2000 (new model) and 0x4000 (full
            // refresh); for example 0x6001 re-reads membershipTypeText when its flow emits, the
            // model changes, or everything is invalidated.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.membershipTypeText
                        viewModelMembershipTypeText = viewModel.getMembershipTypeText();
                    }
                    // Moves the observer for local id 0 onto the current flow, even a null one, so
                    // a swapped model stops feeding the old flow's values into this binding.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelMembershipTypeText);


                    // A null model or null flow leaves the text null, which is what the view
                    // receives.
                    if (viewModelMembershipTypeText != null) {
                        // read viewModel.membershipTypeText.getValue()
                        viewModelMembershipTypeTextGetValue = viewModelMembershipTypeText.getValue();
                    }
            }
            // For Boolean flows, safeUnbox turns a null flow or null value into false, so the
            // button is hidden rather than failing.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showManageSubscription
                        viewModelShowManageSubscription = viewModel.getShowManageSubscription();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelShowManageSubscription);


                    // read viewModel.showManageSubscription.getValue()
                    viewModelShowManageSubscriptionGetValue = safeUnbox(viewModelShowManageSubscription != null ? viewModelShowManageSubscription.getValue() : null);
            }
            // year is a plain getter, not a flow, so only a new model or full refresh (0x6000)
            // re-reads it, and no observer is registered for it.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.year
                        viewModelYear = viewModel.getYear();
                    }


                    // A null year leaves the match false, so the newer card is shown and the older
                    // one hidden.
                    if (viewModelYear != null) {
                        // read viewModel.year.equals("2023")
                        viewModelYearEquals2023 = viewModelYear.equals("2023");
                    }


                    // read !viewModel.year.equals("2023")
                    temViewModelYearEqualsYear2023ViewModelYearEquals2023 = !viewModelYearEquals2023;
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memNo
                        viewModelMemNo = viewModel.getMemNo();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelMemNo);


                    if (viewModelMemNo != null) {
                        // read viewModel.memNo.getValue()
                        viewModelMemNoGetValue = viewModelMemNo.getValue();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberName
                        viewModelMemberName = viewModel.getMemberName();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelMemberName);


                    if (viewModelMemberName != null) {
                        // read viewModel.memberName.getValue()
                        viewModelMemberNameGetValue = viewModelMemberName.getValue();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showRenewOffer
                        viewModelShowRenewOffer = viewModel.getShowRenewOffer();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelShowRenewOffer);


                    // read viewModel.showRenewOffer.getValue()
                    viewModelShowRenewOfferGetValue = safeUnbox(viewModelShowRenewOffer != null ? viewModelShowRenewOffer.getValue() : null);
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validTo
                        viewModelValidTo = viewModel.getValidTo();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelValidTo);


                    if (viewModelValidTo != null) {
                        // read viewModel.validTo.getValue()
                        viewModelValidToGetValue = viewModelValidTo.getValue();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.regNo
                        viewModelRegNo = viewModel.getRegNo();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelRegNo);


                    if (viewModelRegNo != null) {
                        // read viewModel.regNo.getValue()
                        viewModelRegNoGetValue = viewModelRegNo.getValue();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAddressWarning
                        viewModelShowAddressWarning = viewModel.getShowAddressWarning();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelShowAddressWarning);


                    // read viewModel.showAddressWarning.getValue()
                    viewModelShowAddressWarningGetValue = safeUnbox(viewModelShowAddressWarning != null ? viewModelShowAddressWarning.getValue() : null);
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBookings
                        viewModelShowBookings = viewModel.getShowBookings();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelShowBookings);


                    // read viewModel.showBookings.getValue()
                    viewModelShowBookingsGetValue = safeUnbox(viewModelShowBookings != null ? viewModelShowBookings.getValue() : null);
            }
            // Uses 0x7000, which is the icon's bit 0x1000 plus 0x6000, following the same pattern
            // as the lower bits.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.membershipTypeIcon
                        viewModelMembershipTypeIcon = viewModel.getMembershipTypeIcon();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 12, viewModelMembershipTypeIcon);


                    if (viewModelMembershipTypeIcon != null) {
                        // read viewModel.membershipTypeIcon.getValue()
                        viewModelMembershipTypeIconGetValue = viewModelMembershipTypeIcon.getValue();
                    }
            }
        }

        // Runs only on a full refresh: click listeners and the warning's fixed icon, orange color
        // and text are set once, not on every value change.
        if ((dirtyFlags & 0x4000L) != 0) {

            // The warning toast's root view is clickable and routes to source id 2, which opens
            // profile editing just like the edit button (id 4).
            this.addressWarning.getRoot().setOnClickListener(mCallback26);
            this.addressWarning.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_warning));
            this.addressWarning.setIconColor(getColorFromResource(getRoot(), R.color.orange));
            this.addressWarning.setText(getRoot().getResources().getString(R.string.we_need_your_address_to_ship));
            this.changeLocaleBtn.setOnClickListener(mCallback29);
            this.editProfileBtn.setOnClickListener(mCallback28);
            this.logoutBtn.setOnClickListener(mCallback30);
            this.manageSubscriptionBtn.setOnClickListener(mCallback25);
            this.renewalOfferBtn.setOnClickListener(mCallback27);
        }
        // Writes use the same masks as the reads, so a value is written only in a pass where it
        // was also read.
        if ((dirtyFlags & 0x6100L) != 0) {

            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.addressWarning.getRoot(), viewModelShowAddressWarningGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.bookingsLayout, viewModelShowBookingsGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.manageSubscriptionBtn, viewModelShowManageSubscriptionGetValue);
        }
        // The two cards are mutually exclusive: a year equal to the fixed string shows
        // membershipCardOld and hides membershipCard, and any other value, including null, does
        // the reverse; both receive the year.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.membershipCard.setExpYear(viewModelYear);
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.membershipCard.getRoot(), temViewModelYearEqualsYear2023ViewModelYearEquals2023);
            this.membershipCardOld.setExpYear(viewModelYear);
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.membershipCardOld.getRoot(), viewModelYearEquals2023);
        }
        // Member data is pushed to both cards whatever the visibility, so switching cards later
        // shows current values.
        if ((dirtyFlags & 0x6010L) != 0) {

            this.membershipCard.setMemName(viewModelMemberNameGetValue);
            this.membershipCardOld.setMemName(viewModelMemberNameGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            this.membershipCard.setMemNo(viewModelMemNoGetValue);
            this.membershipCardOld.setMemNo(viewModelMemNoGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            this.membershipCard.setRegNo(viewModelRegNoGetValue);
            this.membershipCardOld.setRegNo(viewModelRegNoGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            this.membershipCard.setValidTo(viewModelValidToGetValue);
            this.membershipCardOld.setValidTo(viewModelValidToGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // A null drawable from a missing model or flow is passed through as is.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.membershipTypeIcon, viewModelMembershipTypeIconGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.membershipTypeText, viewModelMembershipTypeTextGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.renewalOfferBtn, viewModelShowRenewOfferGetValue);
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.renewalOfferText, viewModelShowRenewOfferGetValue);
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.renewalOfferTitle, viewModelShowRenewOfferGetValue);
        }
        // Runs any pending bindings in the includes now, so values just set on them reach their
        // views in this same pass.
        executeBindingsOn(addressWarning);
        executeBindingsOn(membershipCardOld);
        executeBindingsOn(membershipCard);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case snapshots mViewModel into a local and calls the handler only when it is
        // non-null; a click before a model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                no.velvavan.reiseguide.ui.profile.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTapManageSubscription();
                }
                break;
            }
            // Address warning click; it calls the same handler as case 4.
            case 2: {
                // localize variables for thread safety
                // viewModel
                no.velvavan.reiseguide.ui.profile.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTapEditProfile();
                }
                break;
            }
            // Renewal offer button.
            case 3: {
                // localize variables for thread safety
                // viewModel
                no.velvavan.reiseguide.ui.profile.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTapRenew();
                }
                break;
            }
            // Edit profile button.
            case 4: {
                // localize variables for thread safety
                // viewModel
                no.velvavan.reiseguide.ui.profile.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTapEditProfile();
                }
                break;
            }
            // Change locale button.
            case 5: {
                // localize variables for thread safety
                // viewModel
                no.velvavan.reiseguide.ui.profile.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTapChangeLocale();
                }
                break;
            }
            // Logout button.
            case 6: {
                // localize variables for thread safety
                // viewModel
                no.velvavan.reiseguide.ui.profile.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTapLogout();
                }
                break;
            }
        }
    }
}
