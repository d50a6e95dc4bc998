/*
 * Turns an inflated view and its layout resource id into the matching binding object for this
 * app's data-bound layouts, and answers the reverse and name lookups that the data binding
 * library's DataBinderMapper contract needs. A static SparseIntArray maps each R.layout id to a
 * small internal code, and the getDataBinder methods switch on that code. They then compare the
 * root view's tag against the expected "layout/<name>_0" string to pick the concrete binding
 * class. Two lazily loaded holder classes give tag-to-layout and numeric-id-to-property-name
 * tables. collectDependencies hands the library one further mapper to consult for layouts this one
 * does not know.
 */
package no.velvavan.reiseguide;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import no.velvavan.reiseguide.databinding.ActivityMainBindingImpl;
import no.velvavan.reiseguide.databinding.AnnotationSelectedListingBindingImpl;
import no.velvavan.reiseguide.databinding.BoolAttrWithIconBindingImpl;
import no.velvavan.reiseguide.databinding.BottomActionSheetBtnBindingImpl;
import no.velvavan.reiseguide.databinding.BtnWithLoadingBindingImpl;
import no.velvavan.reiseguide.databinding.FragmentArticleBindingImpl;
import no.velvavan.reiseguide.databinding.FragmentBaseModalPopupBindingImpl;
import no.velvavan.reiseguide.databinding.FragmentEmptyStationBindingImpl;
import no.velvavan.reiseguide.databinding.FragmentFacilityDetailBindingImpl;
import no.velvavan.reiseguide.databinding.FragmentFavoritesIndexBindingImpl;
import no.velvavan.reiseguide.databinding.FragmentFavoritesIndexBindingSw720dpImpl;
import no.velvavan.reiseguide.databinding.FragmentFilterSheetBindingImpl;
import no.velvavan.reiseguide.databinding.FragmentGalleryBindingImpl;
import no.velvavan.reiseguide.databinding.FragmentInformationIndexBindingImpl;
import no.velvavan.reiseguide.databinding.FragmentInformationIndexBindingSw720dpImpl;
import no.velvavan.reiseguide.databinding.FragmentListingBindingImpl;
import no.velvavan.reiseguide.databinding.FragmentLoginBindingImpl;
import no.velvavan.reiseguide.databinding.FragmentMainMapBindingImpl;
import no.velvavan.reiseguide.databinding.FragmentManageListingBindingImpl;
import no.velvavan.reiseguide.databinding.FragmentManageSubscriptionBindingImpl;
import no.velvavan.reiseguide.databinding.FragmentMapSheetBindingImpl;
import no.velvavan.reiseguide.databinding.FragmentModalReviewBindingImpl;
import no.velvavan.reiseguide.databinding.FragmentProfileBindingImpl;
import no.velvavan.reiseguide.databinding.FragmentRenewalOffersBindingImpl;
import no.velvavan.reiseguide.databinding.FragmentReviewListingBindingImpl;
import no.velvavan.reiseguide.databinding.FragmentWebViewBindingImpl;
import no.velvavan.reiseguide.databinding.GalleryPageBindingImpl;
import no.velvavan.reiseguide.databinding.LinkButtonBindingImpl;
import no.velvavan.reiseguide.databinding.ListItemArticleBindingImpl;
import no.velvavan.reiseguide.databinding.ListItemBookingBindingImpl;
import no.velvavan.reiseguide.databinding.ListItemFacilityBindingImpl;
import no.velvavan.reiseguide.databinding.ListItemFacilityDetailBindingImpl;
import no.velvavan.reiseguide.databinding.ListItemListingBindingImpl;
import no.velvavan.reiseguide.databinding.ListItemListingForFavoritesBindingImpl;
import no.velvavan.reiseguide.databinding.ListItemListingImageBindingImpl;
import no.velvavan.reiseguide.databinding.ListItemProductBindingImpl;
import no.velvavan.reiseguide.databinding.ListItemReviewBindingImpl;
import no.velvavan.reiseguide.databinding.ListItemSubscriptionBindingImpl;
import no.velvavan.reiseguide.databinding.ListItemTextSelectBindingImpl;
import no.velvavan.reiseguide.databinding.ListingFactLineBindingImpl;
import no.velvavan.reiseguide.databinding.MembershipCard24BindingImpl;
import no.velvavan.reiseguide.databinding.MembershipCardBindingImpl;
import no.velvavan.reiseguide.databinding.StarRatingBindingImpl;
import no.velvavan.reiseguide.databinding.StarRatingLargeBindingImpl;
import no.velvavan.reiseguide.databinding.SubscriptionFactLineBindingImpl;
import no.velvavan.reiseguide.databinding.ToastErrorBindingImpl;

/**
 * Holds no instance state; every table is static and filled once during class initialization, so
 * all instances answer the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal codes run from 1 to 44 with no gaps, so that 0 never stands for a layout and can mean
   * "not ours". SparseIntArray.get returns 0 for a missing key, and the switch statements depend
   * on that. A new layout needs a fresh code here, a put in the static block, and a case in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ANNOTATIONSELECTEDLISTING = 2;

  private static final int LAYOUT_BOOLATTRWITHICON = 3;

  private static final int LAYOUT_BOTTOMACTIONSHEETBTN = 4;

  private static final int LAYOUT_BTNWITHLOADING = 5;

  private static final int LAYOUT_FRAGMENTARTICLE = 6;

  private static final int LAYOUT_FRAGMENTBASEMODALPOPUP = 7;

  private static final int LAYOUT_FRAGMENTEMPTYSTATION = 8;

  private static final int LAYOUT_FRAGMENTFACILITYDETAIL = 9;

  /**
   * One code covers both the default and the sw720dp variant of this layout, because both share
   * the same R.layout id; the tag decides which binding class is built.
   */
  private static final int LAYOUT_FRAGMENTFAVORITESINDEX = 10;

  /**
   * The only layout whose binding is built from an array of root views; it is also the only case
   * in the View[] overload below.
   */
  private static final int LAYOUT_FRAGMENTFILTERSHEET = 11;

  private static final int LAYOUT_FRAGMENTGALLERY = 12;

  /**
   * Like the favorites index code, this code is shared by the default and sw720dp versions of the
   * layout, and the tag tells them apart.
   */
  private static final int LAYOUT_FRAGMENTINFORMATIONINDEX = 13;

  private static final int LAYOUT_FRAGMENTLISTING = 14;

  private static final int LAYOUT_FRAGMENTLOGIN = 15;

  private static final int LAYOUT_FRAGMENTMAINMAP = 16;

  private static final int LAYOUT_FRAGMENTMANAGELISTING = 17;

  private static final int LAYOUT_FRAGMENTMANAGESUBSCRIPTION = 18;

  private static final int LAYOUT_FRAGMENTMAPSHEET = 19;

  private static final int LAYOUT_FRAGMENTMODALREVIEW = 20;

  private static final int LAYOUT_FRAGMENTPROFILE = 21;

  private static final int LAYOUT_FRAGMENTRENEWALOFFERS = 22;

  private static final int LAYOUT_FRAGMENTREVIEWLISTING = 23;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 24;

  private static final int LAYOUT_GALLERYPAGE = 25;

  private static final int LAYOUT_LINKBUTTON = 26;

  private static final int LAYOUT_LISTITEMARTICLE = 27;

  private static final int LAYOUT_LISTITEMBOOKING = 28;

  private static final int LAYOUT_LISTITEMFACILITY = 29;

  private static final int LAYOUT_LISTITEMFACILITYDETAIL = 30;

  private static final int LAYOUT_LISTITEMLISTING = 31;

  private static final int LAYOUT_LISTITEMLISTINGFORFAVORITES = 32;

  private static final int LAYOUT_LISTITEMLISTINGIMAGE = 33;

  private static final int LAYOUT_LISTITEMPRODUCT = 34;

  private static final int LAYOUT_LISTITEMREVIEW = 35;

  private static final int LAYOUT_LISTITEMSUBSCRIPTION = 36;

  private static final int LAYOUT_LISTITEMTEXTSELECT = 37;

  private static final int LAYOUT_LISTINGFACTLINE = 38;

  private static final int LAYOUT_MEMBERSHIPCARD = 39;

  private static final int LAYOUT_MEMBERSHIPCARD24 = 40;

  private static final int LAYOUT_STARRATING = 41;

  private static final int LAYOUT_STARRATINGLARGE = 42;

  private static final int LAYOUT_SUBSCRIPTIONFACTLINE = 43;

  /**
   * The highest code equals the 44 entries put into the lookup table, which is also the capacity
   * passed to that table.
   */
  private static final int LAYOUT_TOASTERROR = 44;

  /**
   * Maps an R.layout resource id to the internal code above. Keys are the resource ids, which are
   * arbitrary large ints, so a sparse array is used rather than a plain array indexed by id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // One entry per layout, and each layout id appears once even when several configuration
    // variants exist. The order of these puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.annotation_selected_listing, LAYOUT_ANNOTATIONSELECTEDLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bool_attr_with_icon, LAYOUT_BOOLATTRWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_action_sheet_btn, LAYOUT_BOTTOMACTIONSHEETBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.btn_with_loading, LAYOUT_BTNWITHLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article, LAYOUT_FRAGMENTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_modal_popup, LAYOUT_FRAGMENTBASEMODALPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty_station, LAYOUT_FRAGMENTEMPTYSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_facility_detail, LAYOUT_FRAGMENTFACILITYDETAIL);
    // The sw720dp variant of this layout is not registered separately; both resolve through this
    // single R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites_index, LAYOUT_FRAGMENTFAVORITESINDEX);
    // getDataBinder reaches this entry through both the single-view overload, which wraps the
    // view, and the View[] overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_sheet, LAYOUT_FRAGMENTFILTERSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information_index, LAYOUT_FRAGMENTINFORMATIONINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listing, LAYOUT_FRAGMENTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_map, LAYOUT_FRAGMENTMAINMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_listing, LAYOUT_FRAGMENTMANAGELISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_subscription, LAYOUT_FRAGMENTMANAGESUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_sheet, LAYOUT_FRAGMENTMAPSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modal_review, LAYOUT_FRAGMENTMODALREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_renewal_offers, LAYOUT_FRAGMENTRENEWALOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_listing, LAYOUT_FRAGMENTREVIEWLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_page, LAYOUT_GALLERYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_button, LAYOUT_LINKBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_article, LAYOUT_LISTITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_booking, LAYOUT_LISTITEMBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_facility, LAYOUT_LISTITEMFACILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_facility_detail, LAYOUT_LISTITEMFACILITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_listing, LAYOUT_LISTITEMLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_listing_for_favorites, LAYOUT_LISTITEMLISTINGFORFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_listing_image, LAYOUT_LISTITEMLISTINGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product, LAYOUT_LISTITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_review, LAYOUT_LISTITEMREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_subscription, LAYOUT_LISTITEMSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_text_select, LAYOUT_LISTITEMTEXTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listing_fact_line, LAYOUT_LISTINGFACTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.membership_card, LAYOUT_MEMBERSHIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.membership_card_24, LAYOUT_MEMBERSHIPCARD24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.star_rating, LAYOUT_STARRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.star_rating_large, LAYOUT_STARRATINGLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_fact_line, LAYOUT_SUBSCRIPTIONFACTLINE);
    // Last entry; any layout id not put here makes both getDataBinder overloads return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_error, LAYOUT_TOASTERROR);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.fragment_login maps to
   * 15, the tag must equal "layout/fragment_login_0", and a FragmentLoginBindingImpl is returned.
   * The same id with tag "layout/fragment_profile_0" throws instead of building the wrong binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields 0 here, the SparseIntArray default, which the next check
    // treats as "not handled by this mapper".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check is strictly greater than 0 because 0 is the missing-key value. Only layouts this
    // mapper knows go on to the tag checks; others fall through to the null return.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout folder and file name, as the string constants below
      // show. That is what lets one layout id map to different binding classes for different
      // resource folders.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any binding class, so this
      // throws rather than returning null. A null return would tell the caller the layout simply
      // is not bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals, so a tag that is not a String, or a String from
      // another layout, never matches. Every case either returns a new binding or throws
      // IllegalArgumentException, so no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Tags follow the pattern "<resource folder>/<layout name>_0". The comparison is exact:
          // case or folder differences count as a mismatch.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // Reaching this line means the layout id was recognized but the tag names another layout
          // or folder. The message includes the received tag to show which one.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ANNOTATIONSELECTEDLISTING: {
          if ("layout/annotation_selected_listing_0".equals(tag)) {
            return new AnnotationSelectedListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for annotation_selected_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOLATTRWITHICON: {
          if ("layout/bool_attr_with_icon_0".equals(tag)) {
            return new BoolAttrWithIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bool_attr_with_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMACTIONSHEETBTN: {
          if ("layout/bottom_action_sheet_btn_0".equals(tag)) {
            return new BottomActionSheetBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_action_sheet_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_BTNWITHLOADING: {
          if ("layout/btn_with_loading_0".equals(tag)) {
            return new BtnWithLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for btn_with_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLE: {
          if ("layout/fragment_article_0".equals(tag)) {
            return new FragmentArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEMODALPOPUP: {
          if ("layout/fragment_base_modal_popup_0".equals(tag)) {
            return new FragmentBaseModalPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_modal_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPTYSTATION: {
          if ("layout/fragment_empty_station_0".equals(tag)) {
            return new FragmentEmptyStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty_station is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACILITYDETAIL: {
          if ("layout/fragment_facility_detail_0".equals(tag)) {
            return new FragmentFacilityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_facility_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITESINDEX: {
          // The sw720dp tag is tried first, but the two strings differ, so the order of these two
          // checks does not change the result. Example: tag
          // "layout-sw720dp/fragment_favorites_index_0" yields
          // FragmentFavoritesIndexBindingSw720dpImpl, while "layout/fragment_favorites_index_0"
          // yields the plain binding.
          if ("layout-sw720dp/fragment_favorites_index_0".equals(tag)) {
            return new FragmentFavoritesIndexBindingSw720dpImpl(component, view);
          }
          if ("layout/fragment_favorites_index_0".equals(tag)) {
            return new FragmentFavoritesIndexBindingImpl(component, view);
          }
          // Any tag other than the two folder variants above, including one from a different
          // layout, ends here.
          throw new IllegalArgumentException("The tag for fragment_favorites_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERSHEET: {
          if ("layout/fragment_filter_sheet_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single view is wrapped in a
            // one-element array. That way the same constructor serves this path and the View[]
            // overload.
            return new FragmentFilterSheetBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for fragment_filter_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERY: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new FragmentGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATIONINDEX: {
          // Here the default folder is checked before the sw720dp one, the reverse of the
          // favorites case; with exact string matches either order gives the same result.
          if ("layout/fragment_information_index_0".equals(tag)) {
            return new FragmentInformationIndexBindingImpl(component, view);
          }
          // A match here selects the wide-screen binding class, although the layoutId passed in is
          // the same as for the default folder.
          if ("layout-sw720dp/fragment_information_index_0".equals(tag)) {
            return new FragmentInformationIndexBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTING: {
          if ("layout/fragment_listing_0".equals(tag)) {
            return new FragmentListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINMAP: {
          if ("layout/fragment_main_map_0".equals(tag)) {
            return new FragmentMainMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGELISTING: {
          if ("layout/fragment_manage_listing_0".equals(tag)) {
            return new FragmentManageListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGESUBSCRIPTION: {
          if ("layout/fragment_manage_subscription_0".equals(tag)) {
            return new FragmentManageSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPSHEET: {
          if ("layout/fragment_map_sheet_0".equals(tag)) {
            return new FragmentMapSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODALREVIEW: {
          if ("layout/fragment_modal_review_0".equals(tag)) {
            return new FragmentModalReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modal_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENEWALOFFERS: {
          if ("layout/fragment_renewal_offers_0".equals(tag)) {
            return new FragmentRenewalOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_renewal_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWLISTING: {
          if ("layout/fragment_review_listing_0".equals(tag)) {
            return new FragmentReviewListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYPAGE: {
          if ("layout/gallery_page_0".equals(tag)) {
            return new GalleryPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LINKBUTTON: {
          if ("layout/link_button_0".equals(tag)) {
            return new LinkButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for link_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARTICLE: {
          if ("layout/list_item_article_0".equals(tag)) {
            return new ListItemArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBOOKING: {
          if ("layout/list_item_booking_0".equals(tag)) {
            return new ListItemBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFACILITY: {
          if ("layout/list_item_facility_0".equals(tag)) {
            return new ListItemFacilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_facility is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFACILITYDETAIL: {
          if ("layout/list_item_facility_detail_0".equals(tag)) {
            return new ListItemFacilityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_facility_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLISTING: {
          if ("layout/list_item_listing_0".equals(tag)) {
            return new ListItemListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLISTINGFORFAVORITES: {
          if ("layout/list_item_listing_for_favorites_0".equals(tag)) {
            return new ListItemListingForFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_listing_for_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLISTINGIMAGE: {
          if ("layout/list_item_listing_image_0".equals(tag)) {
            return new ListItemListingImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_listing_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPRODUCT: {
          if ("layout/list_item_product_0".equals(tag)) {
            return new ListItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREVIEW: {
          if ("layout/list_item_review_0".equals(tag)) {
            return new ListItemReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_review is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSUBSCRIPTION: {
          if ("layout/list_item_subscription_0".equals(tag)) {
            return new ListItemSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTEXTSELECT: {
          if ("layout/list_item_text_select_0".equals(tag)) {
            return new ListItemTextSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_text_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTINGFACTLINE: {
          if ("layout/listing_fact_line_0".equals(tag)) {
            return new ListingFactLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listing_fact_line is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERSHIPCARD: {
          if ("layout/membership_card_0".equals(tag)) {
            return new MembershipCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for membership_card is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERSHIPCARD24: {
          if ("layout/membership_card_24_0".equals(tag)) {
            return new MembershipCard24BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for membership_card_24 is invalid. Received: " + tag);
        }
        case  LAYOUT_STARRATING: {
          if ("layout/star_rating_0".equals(tag)) {
            return new StarRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for star_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_STARRATINGLARGE: {
          if ("layout/star_rating_large_0".equals(tag)) {
            return new StarRatingLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for star_rating_large is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONFACTLINE: {
          if ("layout/subscription_fact_line_0".equals(tag)) {
            return new SubscriptionFactLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_fact_line is invalid. Received: " + tag);
        }
        case  LAYOUT_TOASTERROR: {
          if ("layout/toast_error_0".equals(tag)) {
            return new ToastErrorBindingImpl(component, view);
          }
          // The final case; every case above ends in either a return or a throw.
          throw new IllegalArgumentException("The tag for toast_error is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table. Callers get null rather than an
    // exception, so the library can try the mappers returned by collectDependencies.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. Only the filter sheet layout has a
   * case here; for any other layout, registered or not, the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the remaining views in the array are not
      // checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view overload: a recognized layout with an untagged first view
        // is an error, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Registered layouts other than the filter sheet match no case and fall through to the null
      // return, even though the single-view overload would have bound them.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTFILTERSHEET: {
          if ("layout/fragment_filter_sheet_0".equals(tag)) {
            // The whole array is passed on unchanged, so the binding receives every root view, not
            // just the one whose tag was checked.
            return new FragmentFilterSheetBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_sheet is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id, returning 0 when the tag is null or
   * unknown. Example: "layout-sw720dp/fragment_information_index_0" and
   * "layout/fragment_information_index_0" both return R.layout.fragment_information_index, and
   * getDataBinder then uses the tag itself to pick the variant class.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching the map or triggering the holder class's
    // initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the 46-entry map is built
    // only when a tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map gives back a boxed Integer that is null for unknown tags. It is unboxed only after
    // the null check, which avoids a NullPointerException and keeps 0 as the "not found" answer.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding property id into its name through the InnerBrLookup table. Ids outside
   * 0 to 35 give null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: localId 16 gives "mapViewModel" and 34 gives "viewModel". The first call
    // initializes InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers the library should also consult. Layouts this mapper returns null
   * for, such as those of the library adapters, are resolved by them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for exactly one entry, and a new list with a new mapper instance is built
    // on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the data binding library's own base-adapters mapper, which covers the library's
    // built-in bindings rather than this app's layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A static nested holder, so its table is built on the first use of sKeys, not when the outer
   * mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 36 matches the entries below, which use every key from 0 to 35 without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Key 0 is "_all", the id the data binding library uses to signal that every property
      // changed. The remaining names follow in alphabetical order with consecutive ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "color");
      sKeys.put(2, "expYear");
      sKeys.put(3, "faIcon");
      sKeys.put(4, "fefiIcon");
      sKeys.put(5, "icon");
      sKeys.put(6, "iconColor");
      sKeys.put(7, "imageUrl");
      sKeys.put(8, "indicator");
      sKeys.put(9, "isEnabled");
      sKeys.put(10, "isLoading");
      sKeys.put(11, "isSelected");
      sKeys.put(12, "isUrl");
      sKeys.put(13, "isVisiting");
      sKeys.put(14, "label");
      sKeys.put(15, "loadingTint");
      sKeys.put(16, "mapViewModel");
      sKeys.put(17, "memName");
      sKeys.put(18, "memNo");
      sKeys.put(19, "onClick");
      sKeys.put(20, "onLeaveFeedbackClick");
      sKeys.put(21, "onShowMoreClick");
      sKeys.put(22, "rating");
      sKeys.put(23, "regNo");
      sKeys.put(24, "showEdit");
      sKeys.put(25, "showFeedback");
      sKeys.put(26, "showMore");
      sKeys.put(27, "showMoreText");
      sKeys.put(28, "subtitle");
      sKeys.put(29, "text");
      sKeys.put(30, "textColor");
      sKeys.put(31, "title");
      sKeys.put(32, "validTo");
      sKeys.put(33, "value");
      sKeys.put(34, "viewModel");
      sKeys.put(35, "visited");
    }
  }

  /**
   * A second lazy holder; it is initialized only when getLayoutId is first called with a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 46 entries: one tag for each of the 44 layouts, plus the two sw720dp tags. An
     * initial capacity of 46 rounds the HashMap table up to 64 buckets, whose resize threshold of
     * 48 holds all of them without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Keys must match the tag strings tested in getDataBinder character for character. A tag
      // added there without an entry here makes getLayoutId return 0 for it.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/annotation_selected_listing_0", R.layout.annotation_selected_listing);
      sKeys.put("layout/bool_attr_with_icon_0", R.layout.bool_attr_with_icon);
      sKeys.put("layout/bottom_action_sheet_btn_0", R.layout.bottom_action_sheet_btn);
      sKeys.put("layout/btn_with_loading_0", R.layout.btn_with_loading);
      sKeys.put("layout/fragment_article_0", R.layout.fragment_article);
      sKeys.put("layout/fragment_base_modal_popup_0", R.layout.fragment_base_modal_popup);
      sKeys.put("layout/fragment_empty_station_0", R.layout.fragment_empty_station);
      sKeys.put("layout/fragment_facility_detail_0", R.layout.fragment_facility_detail);
      // Two keys map to the same layout id here and on the next line. The mapping is therefore
      // many-to-one, and the layout id alone cannot tell which folder variant a view came from.
      sKeys.put("layout-sw720dp/fragment_favorites_index_0", R.layout.fragment_favorites_index);
      sKeys.put("layout/fragment_favorites_index_0", R.layout.fragment_favorites_index);
      sKeys.put("layout/fragment_filter_sheet_0", R.layout.fragment_filter_sheet);
      sKeys.put("layout/fragment_gallery_0", R.layout.fragment_gallery);
      sKeys.put("layout/fragment_information_index_0", R.layout.fragment_information_index);
      // Same many-to-one mapping as the favorites index: the sw720dp tag resolves to the same
      // R.layout id as the default-folder tag just above.
      sKeys.put("layout-sw720dp/fragment_information_index_0", R.layout.fragment_information_index);
      sKeys.put("layout/fragment_listing_0", R.layout.fragment_listing);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_main_map_0", R.layout.fragment_main_map);
      sKeys.put("layout/fragment_manage_listing_0", R.layout.fragment_manage_listing);
      sKeys.put("layout/fragment_manage_subscription_0", R.layout.fragment_manage_subscription);
      sKeys.put("layout/fragment_map_sheet_0", R.layout.fragment_map_sheet);
      sKeys.put("layout/fragment_modal_review_0", R.layout.fragment_modal_review);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_renewal_offers_0", R.layout.fragment_renewal_offers);
      sKeys.put("layout/fragment_review_listing_0", R.layout.fragment_review_listing);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/gallery_page_0", R.layout.gallery_page);
      sKeys.put("layout/link_button_0", R.layout.link_button);
      sKeys.put("layout/list_item_article_0", R.layout.list_item_article);
      sKeys.put("layout/list_item_booking_0", R.layout.list_item_booking);
      sKeys.put("layout/list_item_facility_0", R.layout.list_item_facility);
      sKeys.put("layout/list_item_facility_detail_0", R.layout.list_item_facility_detail);
      sKeys.put("layout/list_item_listing_0", R.layout.list_item_listing);
      sKeys.put("layout/list_item_listing_for_favorites_0", R.layout.list_item_listing_for_favorites);
      sKeys.put("layout/list_item_listing_image_0", R.layout.list_item_listing_image);
      sKeys.put("layout/list_item_product_0", R.layout.list_item_product);
      sKeys.put("layout/list_item_review_0", R.layout.list_item_review);
      sKeys.put("layout/list_item_subscription_0", R.layout.list_item_subscription);
      sKeys.put("layout/list_item_text_select_0", R.layout.list_item_text_select);
      sKeys.put("layout/listing_fact_line_0", R.layout.listing_fact_line);
      sKeys.put("layout/membership_card_0", R.layout.membership_card);
      sKeys.put("layout/membership_card_24_0", R.layout.membership_card_24);
      sKeys.put("layout/star_rating_0", R.layout.star_rating);
      sKeys.put("layout/star_rating_large_0", R.layout.star_rating_large);
      sKeys.put("layout/subscription_fact_line_0", R.layout.subscription_fact_line);
      // Last entry. Every layout in INTERNAL_LAYOUT_ID_LOOKUP has at least one tag here, so each
      // layout id this map returns is one that getDataBinder handles.
      sKeys.put("layout/toast_error_0", R.layout.toast_error);
    }
  }
}
