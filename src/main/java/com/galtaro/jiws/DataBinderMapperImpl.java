/*
 * Turns a layout resource id into a new data binding object for that layout, and answers the
 * binding library's name lookups for this module. A static table first maps each of 104 `R.layout`
 * ids to a dense internal number from 1 to 104. `getDataBinder` reads that number, requires the
 * root view to carry a tag, and then picks one of three creator methods by splitting the numbers
 * into bands of 50. The chosen creator checks the tag and constructs the matching `*BindingImpl`.
 * The nested `BrIdLookup` and `LayoutLookup` tables serve `convertBrIdToString` and `getLayoutId`.
 * `collectDependencies` lists the library mappers that are consulted alongside this one.
 */
package com.galtaro.jiws;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.databinding.ActivityAboutUsBindingImpl;
import com.galtaro.jiws.databinding.ActivityAccountSecurityBindingImpl;
import com.galtaro.jiws.databinding.ActivityAdTasteBindingImpl;
import com.galtaro.jiws.databinding.ActivityAddQualificationBindingImpl;
import com.galtaro.jiws.databinding.ActivityAddUserInformationBindingImpl;
import com.galtaro.jiws.databinding.ActivityCancelBindingImpl;
import com.galtaro.jiws.databinding.ActivityChangePasswordBindingImpl;
import com.galtaro.jiws.databinding.ActivityChangePhoneBindingImpl;
import com.galtaro.jiws.databinding.ActivityClockInBindingImpl;
import com.galtaro.jiws.databinding.ActivityCollectBindingImpl;
import com.galtaro.jiws.databinding.ActivityComplaintBindingImpl;
import com.galtaro.jiws.databinding.ActivityComplaintContentBindingImpl;
import com.galtaro.jiws.databinding.ActivityComplaintListBindingImpl;
import com.galtaro.jiws.databinding.ActivityComplaintProgressBindingImpl;
import com.galtaro.jiws.databinding.ActivityContactInformationBindingImpl;
import com.galtaro.jiws.databinding.ActivityContactUsBindingImpl;
import com.galtaro.jiws.databinding.ActivityCooperateBindingImpl;
import com.galtaro.jiws.databinding.ActivityCustomerBindingImpl;
import com.galtaro.jiws.databinding.ActivityFeedbackBindingImpl;
import com.galtaro.jiws.databinding.ActivityFilterJobsBindingImpl;
import com.galtaro.jiws.databinding.ActivityForgetPasswordBindingImpl;
import com.galtaro.jiws.databinding.ActivityGuaLeBindingImpl;
import com.galtaro.jiws.databinding.ActivityHelpBindingImpl;
import com.galtaro.jiws.databinding.ActivityHomeBindingImpl;
import com.galtaro.jiws.databinding.ActivityInvestmentBindingImpl;
import com.galtaro.jiws.databinding.ActivityJobComplaintsBindingImpl;
import com.galtaro.jiws.databinding.ActivityJobDetailsBindingImpl;
import com.galtaro.jiws.databinding.ActivityJobGuaranteBindingImpl;
import com.galtaro.jiws.databinding.ActivityJobProgressBindingImpl;
import com.galtaro.jiws.databinding.ActivityLoginBindingImpl;
import com.galtaro.jiws.databinding.ActivityMyComplaintBindingImpl;
import com.galtaro.jiws.databinding.ActivityNotesBindingImpl;
import com.galtaro.jiws.databinding.ActivityPasswrodLoginBindingImpl;
import com.galtaro.jiws.databinding.ActivityPerfectInforBindingImpl;
import com.galtaro.jiws.databinding.ActivityPositionStatusBindingImpl;
import com.galtaro.jiws.databinding.ActivityPrieventonBindingImpl;
import com.galtaro.jiws.databinding.ActivityPushMessageBindingImpl;
import com.galtaro.jiws.databinding.ActivityPushPerfectInforBindingImpl;
import com.galtaro.jiws.databinding.ActivityQualificationBindingImpl;
import com.galtaro.jiws.databinding.ActivityReceiveRedBindingImpl;
import com.galtaro.jiws.databinding.ActivityRouletteGameBindingImpl;
import com.galtaro.jiws.databinding.ActivityScratchTicketBindingImpl;
import com.galtaro.jiws.databinding.ActivitySearchBindingImpl;
import com.galtaro.jiws.databinding.ActivitySettingBindingImpl;
import com.galtaro.jiws.databinding.ActivitySplashBindingImpl;
import com.galtaro.jiws.databinding.ActivitySystemContentBindingImpl;
import com.galtaro.jiws.databinding.ActivitySystemMessageBindingImpl;
import com.galtaro.jiws.databinding.ActivityUserInformationBindingImpl;
import com.galtaro.jiws.databinding.ActivityWithdrawBindingImpl;
import com.galtaro.jiws.databinding.DialogWebviewBindingImpl;
import com.galtaro.jiws.databinding.FragmentCompanyPageBindingImpl;
import com.galtaro.jiws.databinding.FragmentFindPageBindingImpl;
import com.galtaro.jiws.databinding.FragmentHomePageBindingImpl;
import com.galtaro.jiws.databinding.FragmentJobProgressPageBindingImpl;
import com.galtaro.jiws.databinding.FragmentMessagePageBindingImpl;
import com.galtaro.jiws.databinding.FragmentMyPageBindingImpl;
import com.galtaro.jiws.databinding.FragmentWelfarePageBindingImpl;
import com.galtaro.jiws.databinding.HomeCenterImageBindingImpl;
import com.galtaro.jiws.databinding.ItemAdvertisementBindingImpl;
import com.galtaro.jiws.databinding.ItemCollectJobBindingImpl;
import com.galtaro.jiws.databinding.ItemComplaintBindingImpl;
import com.galtaro.jiws.databinding.ItemComplaintListBindingImpl;
import com.galtaro.jiws.databinding.ItemComplaintProgressBindingImpl;
import com.galtaro.jiws.databinding.ItemCustomerBindingImpl;
import com.galtaro.jiws.databinding.ItemFindBindingImpl;
import com.galtaro.jiws.databinding.ItemFindJobBindingImpl;
import com.galtaro.jiws.databinding.ItemFindNtImageBindingImpl;
import com.galtaro.jiws.databinding.ItemFindStationBindingImpl;
import com.galtaro.jiws.databinding.ItemFindTextBindingImpl;
import com.galtaro.jiws.databinding.ItemFindTitleBindingImpl;
import com.galtaro.jiws.databinding.ItemHeadGridbeanBindingImpl;
import com.galtaro.jiws.databinding.ItemHeadJobBindingImpl;
import com.galtaro.jiws.databinding.ItemHeadSearchBindingImpl;
import com.galtaro.jiws.databinding.ItemHelpBindingImpl;
import com.galtaro.jiws.databinding.ItemImageIconBindingImpl;
import com.galtaro.jiws.databinding.ItemImagePicIconBindingImpl;
import com.galtaro.jiws.databinding.ItemInfoListBindingImpl;
import com.galtaro.jiws.databinding.ItemJobComplaintBindingImpl;
import com.galtaro.jiws.databinding.ItemJobProgressBindingImpl;
import com.galtaro.jiws.databinding.ItemJobTagBindingImpl;
import com.galtaro.jiws.databinding.ItemMessageBindingImpl;
import com.galtaro.jiws.databinding.ItemMyComplaintBindingImpl;
import com.galtaro.jiws.databinding.ItemPrievntionBindingImpl;
import com.galtaro.jiws.databinding.ItemSelectSkillTagsBindingImpl;
import com.galtaro.jiws.databinding.ItemSelfTagBindingImpl;
import com.galtaro.jiws.databinding.ItemShowJobBindingImpl;
import com.galtaro.jiws.databinding.ItemSystemMessageBindingImpl;
import com.galtaro.jiws.databinding.ItemWorkBindingImpl;
import com.galtaro.jiws.databinding.MyMessageBindingImpl;
import com.galtaro.jiws.databinding.PopuwindowAdvertisementBindingImpl;
import com.galtaro.jiws.databinding.PopuwindowContactInformationBindingImpl;
import com.galtaro.jiws.databinding.PopuwindowGameGuideBindingImpl;
import com.galtaro.jiws.databinding.PopuwindowGameTasteBindingImpl;
import com.galtaro.jiws.databinding.PopuwindowGameVidioBindingImpl;
import com.galtaro.jiws.databinding.PopuwindowGameVrouletteBindingImpl;
import com.galtaro.jiws.databinding.PopuwindowGugualeVidioBindingImpl;
import com.galtaro.jiws.databinding.PopuwindowImproveResumeBindingImpl;
import com.galtaro.jiws.databinding.PopuwindowNewAddressBindingImpl;
import com.galtaro.jiws.databinding.PopuwindowPersonalTagsBindingImpl;
import com.galtaro.jiws.databinding.PopuwindowProtocolBindingImpl;
import com.galtaro.jiws.databinding.PopuwindowSelfDescriptionBindingImpl;
import com.galtaro.jiws.databinding.PopuwindowSkillsCertificateBindingImpl;
import com.galtaro.jiws.databinding.PopuwindowUserEducationBindingImpl;
import com.galtaro.jiws.databinding.PopuwindowWorkExperienceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import Strings.StringResolver;

/**
 * Module-level mapper that the data binding library asks for bindings. Everything it needs is held
 * in static tables filled when the class and its nested classes initialize, so an instance keeps
 * no state of its own. Its creator methods each own a contiguous range of internal numbers, and
 * `getDataBinder` has to pass each number to the method whose range contains it. For any layout id
 * missing from `INTERNAL_LAYOUT_ID_LOOKUP`, the mapper returns null rather than throwing, which
 * lets the library fall back to the mappers from `collectDependencies`.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1 rather than 0 because `SparseIntArray.get` returns 0 for a missing
   * key, and `getDataBinder` treats 0 as "not a layout of this module". The number also selects
   * the creator method: 1 gives (1 - 1) / 50 = 0, so this layout is built by
   * `createActivityBinding`.
   */
  public static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * Each constant is one greater than the one before it, with no gaps, so the bands of 50 that
   * `getDataBinder` computes line up exactly with the case lists of the three creator methods.
   */
  public static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 2;

  public static final int LAYOUT_ACTIVITYADTASTE = 3;

  public static final int LAYOUT_ACTIVITYADDQUALIFICATION = 4;

  public static final int LAYOUT_ACTIVITYADDUSERINFORMATION = 5;

  public static final int LAYOUT_ACTIVITYCANCEL = 6;

  public static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 7;

  public static final int LAYOUT_ACTIVITYCHANGEPHONE = 8;

  public static final int LAYOUT_ACTIVITYCLOCKIN = 9;

  public static final int LAYOUT_ACTIVITYCOLLECT = 10;

  public static final int LAYOUT_ACTIVITYCOMPLAINT = 11;

  public static final int LAYOUT_ACTIVITYCOMPLAINTCONTENT = 12;

  public static final int LAYOUT_ACTIVITYCOMPLAINTLIST = 13;

  public static final int LAYOUT_ACTIVITYCOMPLAINTPROGRESS = 14;

  public static final int LAYOUT_ACTIVITYCONTACTINFORMATION = 15;

  public static final int LAYOUT_ACTIVITYCONTACTUS = 16;

  public static final int LAYOUT_ACTIVITYCOOPERATE = 17;

  public static final int LAYOUT_ACTIVITYCUSTOMER = 18;

  public static final int LAYOUT_ACTIVITYFEEDBACK = 19;

  public static final int LAYOUT_ACTIVITYFILTERJOBS = 20;

  public static final int LAYOUT_ACTIVITYFORGETPASSWORD = 21;

  public static final int LAYOUT_ACTIVITYGUALE = 22;

  public static final int LAYOUT_ACTIVITYHELP = 23;

  public static final int LAYOUT_ACTIVITYHOME = 24;

  public static final int LAYOUT_ACTIVITYINVESTMENT = 25;

  public static final int LAYOUT_ACTIVITYJOBCOMPLAINTS = 26;

  public static final int LAYOUT_ACTIVITYJOBDETAILS = 27;

  public static final int LAYOUT_ACTIVITYJOBGUARANTE = 28;

  public static final int LAYOUT_ACTIVITYJOBPROGRESS = 29;

  public static final int LAYOUT_ACTIVITYLOGIN = 30;

  public static final int LAYOUT_ACTIVITYMYCOMPLAINT = 31;

  public static final int LAYOUT_ACTIVITYNOTES = 32;

  public static final int LAYOUT_ACTIVITYPASSWRODLOGIN = 33;

  public static final int LAYOUT_ACTIVITYPERFECTINFOR = 34;

  public static final int LAYOUT_ACTIVITYPOSITIONSTATUS = 35;

  public static final int LAYOUT_ACTIVITYPRIEVENTON = 36;

  public static final int LAYOUT_ACTIVITYPUSHMESSAGE = 37;

  public static final int LAYOUT_ACTIVITYPUSHPERFECTINFOR = 38;

  public static final int LAYOUT_ACTIVITYQUALIFICATION = 39;

  public static final int LAYOUT_ACTIVITYRECEIVERED = 40;

  public static final int LAYOUT_ACTIVITYROULETTEGAME = 41;

  public static final int LAYOUT_ACTIVITYSCRATCHTICKET = 42;

  public static final int LAYOUT_ACTIVITYSEARCH = 43;

  public static final int LAYOUT_ACTIVITYSETTING = 44;

  public static final int LAYOUT_ACTIVITYSPLASH = 45;

  public static final int LAYOUT_ACTIVITYSYSTEMCONTENT = 46;

  public static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 47;

  public static final int LAYOUT_ACTIVITYUSERINFORMATION = 48;

  /**
   * 49 gives (49 - 1) / 50 = 0, so it is still handled by `createActivityBinding`, next to last in
   * that band.
   */
  public static final int LAYOUT_ACTIVITYWITHDRAW = 49;

  /**
   * 50 is the last number in the first band, since (50 - 1) / 50 = 0. Band membership comes from
   * the number alone, not from the layout's prefix, so this dialog layout is created in
   * `createActivityBinding` alongside the activity layouts.
   */
  public static final int LAYOUT_DIALOGWEBVIEW = 50;

  /**
   * 51 opens the second band: (51 - 1) / 50 = 1, so every number from 51 to 100 is sent to
   * `createFragmentAndItemBinding`. That method's case list must cover this whole range.
   */
  public static final int LAYOUT_FRAGMENTCOMPANYPAGE = 51;

  public static final int LAYOUT_FRAGMENTFINDPAGE = 52;

  public static final int LAYOUT_FRAGMENTHOMEPAGE = 53;

  public static final int LAYOUT_FRAGMENTJOBPROGRESSPAGE = 54;

  public static final int LAYOUT_FRAGMENTMESSAGEPAGE = 55;

  public static final int LAYOUT_FRAGMENTMYPAGE = 56;

  public static final int LAYOUT_FRAGMENTWELFAREPAGE = 57;

  /**
   * 58 falls in the 51–100 band, so this layout is built in `createFragmentAndItemBinding` even
   * though it is neither a fragment nor an item layout.
   */
  public static final int LAYOUT_HOMECENTERIMAGE = 58;

  public static final int LAYOUT_ITEMADVERTISEMENT = 59;

  public static final int LAYOUT_ITEMCOLLECTJOB = 60;

  public static final int LAYOUT_ITEMCOMPLAINT = 61;

  public static final int LAYOUT_ITEMCOMPLAINTLIST = 62;

  public static final int LAYOUT_ITEMCOMPLAINTPROGRESS = 63;

  public static final int LAYOUT_ITEMCUSTOMER = 64;

  public static final int LAYOUT_ITEMFIND = 65;

  public static final int LAYOUT_ITEMFINDJOB = 66;

  public static final int LAYOUT_ITEMFINDNTIMAGE = 67;

  public static final int LAYOUT_ITEMFINDSTATION = 68;

  public static final int LAYOUT_ITEMFINDTEXT = 69;

  public static final int LAYOUT_ITEMFINDTITLE = 70;

  public static final int LAYOUT_ITEMHEADGRIDBEAN = 71;

  public static final int LAYOUT_ITEMHEADJOB = 72;

  public static final int LAYOUT_ITEMHEADSEARCH = 73;

  public static final int LAYOUT_ITEMHELP = 74;

  public static final int LAYOUT_ITEMIMAGEICON = 75;

  public static final int LAYOUT_ITEMIMAGEPICICON = 76;

  public static final int LAYOUT_ITEMINFOLIST = 77;

  public static final int LAYOUT_ITEMJOBCOMPLAINT = 78;

  public static final int LAYOUT_ITEMJOBPROGRESS = 79;

  public static final int LAYOUT_ITEMJOBTAG = 80;

  public static final int LAYOUT_ITEMMESSAGE = 81;

  public static final int LAYOUT_ITEMMYCOMPLAINT = 82;

  public static final int LAYOUT_ITEMPRIEVNTION = 83;

  public static final int LAYOUT_ITEMSELECTSKILLTAGS = 84;

  public static final int LAYOUT_ITEMSELFTAG = 85;

  public static final int LAYOUT_ITEMSHOWJOB = 86;

  public static final int LAYOUT_ITEMSYSTEMMESSAGE = 87;

  public static final int LAYOUT_ITEMWORK = 88;

  /**
   * 89 gives (89 - 1) / 50 = 1, placing this layout in the second band with the fragment and item
   * layouts.
   */
  public static final int LAYOUT_MYMESSAGE = 89;

  /**
   * 90 gives (90 - 1) / 50 = 1. This popup-window layout and the ten after it, up to 100, are
   * therefore built by `createFragmentAndItemBinding`, not by `createPopupwindowBinding`.
   */
  public static final int LAYOUT_POPUWINDOWADVERTISEMENT = 90;

  public static final int LAYOUT_POPUWINDOWCONTACTINFORMATION = 91;

  public static final int LAYOUT_POPUWINDOWGAMEGUIDE = 92;

  public static final int LAYOUT_POPUWINDOWGAMETASTE = 93;

  public static final int LAYOUT_POPUWINDOWGAMEVIDIO = 94;

  public static final int LAYOUT_POPUWINDOWGAMEVROULETTE = 95;

  public static final int LAYOUT_POPUWINDOWGUGUALEVIDIO = 96;

  public static final int LAYOUT_POPUWINDOWIMPROVERESUME = 97;

  public static final int LAYOUT_POPUWINDOWNEWADDRESS = 98;

  public static final int LAYOUT_POPUWINDOWPERSONALTAGS = 99;

  /**
   * 100 is the last number in the second band, since (100 - 1) / 50 = 1. It is the final case
   * handled by `createFragmentAndItemBinding`.
   */
  public static final int LAYOUT_POPUWINDOWPROTOCOL = 100;

  /**
   * 101 opens the third band: (101 - 1) / 50 = 2, so numbers from 101 upward go to
   * `createPopupwindowBinding`.
   */
  public static final int LAYOUT_POPUWINDOWSELFDESCRIPTION = 101;

  public static final int LAYOUT_POPUWINDOWSKILLSCERTIFICATE = 102;

  public static final int LAYOUT_POPUWINDOWUSEREDUCATION = 103;

  /**
   * 104 is the highest number and equals the 104 initial capacity of both lookup tables. A new
   * layout numbered 105 would still give (105 - 1) / 50 = 2. One numbered 151 would give 3, for
   * which `getDataBinder` has no branch, so it would get null.
   */
  public static final int LAYOUT_POPUWINDOWWORKEXPERIENCE = 104;

  /**
   * Keys are the build-assigned `R.layout` resource ids and values are the dense numbers above.
   * The 104 only sets the initial capacity, and the array grows if more entries are put. It is
   * public, static and mutable, and `getDataBinder` reads it on every call, so writes made
   * elsewhere would change which layouts are recognised.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(104);

  static {
    // The static initializer runs once when the class is initialized, before any instance method
    // can read the table. Each `put` pairs one resource id with one constant, and every number
    // from 1 to 104 is used exactly once. A layout left out here makes `get` return 0, so
    // `getDataBinder` silently returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad_taste, LAYOUT_ACTIVITYADTASTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_qualification, LAYOUT_ACTIVITYADDQUALIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_user_information, LAYOUT_ACTIVITYADDUSERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel, LAYOUT_ACTIVITYCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clock_in, LAYOUT_ACTIVITYCLOCKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_content, LAYOUT_ACTIVITYCOMPLAINTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_list, LAYOUT_ACTIVITYCOMPLAINTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_progress, LAYOUT_ACTIVITYCOMPLAINTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_information, LAYOUT_ACTIVITYCONTACTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cooperate, LAYOUT_ACTIVITYCOOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer, LAYOUT_ACTIVITYCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_jobs, LAYOUT_ACTIVITYFILTERJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gua_le, LAYOUT_ACTIVITYGUALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_investment, LAYOUT_ACTIVITYINVESTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_complaints, LAYOUT_ACTIVITYJOBCOMPLAINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_details, LAYOUT_ACTIVITYJOBDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_guarante, LAYOUT_ACTIVITYJOBGUARANTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_progress, LAYOUT_ACTIVITYJOBPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_complaint, LAYOUT_ACTIVITYMYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notes, LAYOUT_ACTIVITYNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_passwrod_login, LAYOUT_ACTIVITYPASSWRODLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_infor, LAYOUT_ACTIVITYPERFECTINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_position_status, LAYOUT_ACTIVITYPOSITIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prieventon, LAYOUT_ACTIVITYPRIEVENTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_message, LAYOUT_ACTIVITYPUSHMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_perfect_infor, LAYOUT_ACTIVITYPUSHPERFECTINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qualification, LAYOUT_ACTIVITYQUALIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_red, LAYOUT_ACTIVITYRECEIVERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roulette_game, LAYOUT_ACTIVITYROULETTEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scratch_ticket, LAYOUT_ACTIVITYSCRATCHTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_content, LAYOUT_ACTIVITYSYSTEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_information, LAYOUT_ACTIVITYUSERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    // `dialog_webview` maps to 50, the top of the first band, so its binding comes from
    // `createActivityBinding`.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_webview, LAYOUT_DIALOGWEBVIEW);
    // `fragment_company_page` maps to 51, the first number `createFragmentAndItemBinding` accepts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_page, LAYOUT_FRAGMENTCOMPANYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_page, LAYOUT_FRAGMENTFINDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_progress_page, LAYOUT_FRAGMENTJOBPROGRESSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_page, LAYOUT_FRAGMENTMESSAGEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_page, LAYOUT_FRAGMENTMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare_page, LAYOUT_FRAGMENTWELFAREPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_center_image, LAYOUT_HOMECENTERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advertisement, LAYOUT_ITEMADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_job, LAYOUT_ITEMCOLLECTJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint, LAYOUT_ITEMCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_list, LAYOUT_ITEMCOMPLAINTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_progress, LAYOUT_ITEMCOMPLAINTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer, LAYOUT_ITEMCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find, LAYOUT_ITEMFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_job, LAYOUT_ITEMFINDJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_nt_image, LAYOUT_ITEMFINDNTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_station, LAYOUT_ITEMFINDSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_text, LAYOUT_ITEMFINDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_title, LAYOUT_ITEMFINDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_gridbean, LAYOUT_ITEMHEADGRIDBEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_job, LAYOUT_ITEMHEADJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_search, LAYOUT_ITEMHEADSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help, LAYOUT_ITEMHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_icon, LAYOUT_ITEMIMAGEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_pic_icon, LAYOUT_ITEMIMAGEPICICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_list, LAYOUT_ITEMINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_complaint, LAYOUT_ITEMJOBCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_progress, LAYOUT_ITEMJOBPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_tag, LAYOUT_ITEMJOBTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_complaint, LAYOUT_ITEMMYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prievntion, LAYOUT_ITEMPRIEVNTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_skill_tags, LAYOUT_ITEMSELECTSKILLTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_self_tag, LAYOUT_ITEMSELFTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_job, LAYOUT_ITEMSHOWJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_message, LAYOUT_ITEMSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work, LAYOUT_ITEMWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_message, LAYOUT_MYMESSAGE);
    // `popuwindow_advertisement` maps to 90, inside the second band, so it is created by
    // `createFragmentAndItemBinding`.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_advertisement, LAYOUT_POPUWINDOWADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_contact_information, LAYOUT_POPUWINDOWCONTACTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_game_guide, LAYOUT_POPUWINDOWGAMEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_game_taste, LAYOUT_POPUWINDOWGAMETASTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_game_vidio, LAYOUT_POPUWINDOWGAMEVIDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_game_vroulette, LAYOUT_POPUWINDOWGAMEVROULETTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_guguale_vidio, LAYOUT_POPUWINDOWGUGUALEVIDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_improve_resume, LAYOUT_POPUWINDOWIMPROVERESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_new_address, LAYOUT_POPUWINDOWNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_personal_tags, LAYOUT_POPUWINDOWPERSONALTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_protocol, LAYOUT_POPUWINDOWPROTOCOL);
    // `popuwindow_self_description` maps to 101, the first number handled by
    // `createPopupwindowBinding`.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_self_description, LAYOUT_POPUWINDOWSELFDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_skills_certificate, LAYOUT_POPUWINDOWSKILLSCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_user_education, LAYOUT_POPUWINDOWUSEREDUCATION);
    // Last entry, mapping to 104. After this block the table holds 104 pairs, matching its initial
    // capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popuwindow_work_experience, LAYOUT_POPUWINDOWWORKEXPERIENCE);
  }

  /**
   * Creator for internal numbers 1 to 50, called from `getDataBinder` once it has found a non-null
   * tag. For a known number it compares the tag with the string from `StringResolver.resolve`. A
   * match constructs the binding; a mismatch throws `IllegalArgumentException`. It is public, so a
   * direct caller can pass a number outside 1–50 and gets null back.
   */
  public final ViewDataBinding createActivityBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // A `switch` on the internal number. The cases list the constants valued 1 through 50, each
    // with its own block, and none falls through to the next. Any other value leaves the `switch`
    // and reaches the null return at the end.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The resolved string is the receiver of `equals`, so a tag that is not an equal string,
        // including a different type, yields false instead of an exception. With a null tag this
        // would also be false, but `getDataBinder` throws before a null tag can reach this point.
        if (StringResolver.resolve("", "").equals(tag)) {
          // The binding is built from the view that was passed in and the given component. A new
          // instance is created on every call; nothing is cached.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // Reached only when the tag is non-null but not equal to the expected string. The message
        // is the resolved string followed by the tag's `String` form from concatenation, so the
        // actual tag appears in the error.
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityAccountSecurityBindingImpl(component, view);
        }
        // Same mismatch handling as the first case: the exception text ends with the tag, which
        // shows which layout variant the view actually carries.
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYADTASTE: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityAdTasteBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYADDQUALIFICATION: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityAddQualificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYADDUSERINFORMATION: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityAddUserInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYCANCEL: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONE: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYCLOCKIN: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityClockInBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECT: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINT: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINTCONTENT: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityComplaintContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINTLIST: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityComplaintListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINTPROGRESS: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityComplaintProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTINFORMATION: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityContactInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYCOOPERATE: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityCooperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMER: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYFILTERJOBS: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityFilterJobsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYGUALE: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityGuaLeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYINVESTMENT: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityInvestmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYJOBCOMPLAINTS: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityJobComplaintsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYJOBDETAILS: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityJobDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYJOBGUARANTE: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityJobGuaranteBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYJOBPROGRESS: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityJobProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYMYCOMPLAINT: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityMyComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYNOTES: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYPASSWRODLOGIN: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityPasswrodLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYPERFECTINFOR: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityPerfectInforBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYPOSITIONSTATUS: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityPositionStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYPRIEVENTON: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityPrieventonBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYPUSHMESSAGE: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityPushMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYPUSHPERFECTINFOR: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityPushPerfectInforBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYQUALIFICATION: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityQualificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYRECEIVERED: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityReceiveRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYROULETTEGAME: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityRouletteGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYSCRATCHTICKET: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityScratchTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMCONTENT: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivitySystemContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivitySystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFORMATION: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityUserInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAW: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      // Last case of this method, for number 50. This dialog layout is here only because its
      // number falls in the first band.
      case  LAYOUT_DIALOGWEBVIEW: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new DialogWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
    }
    // Returned when the number is not between 1 and 50. `getDataBinder` never lets this happen,
    // but a direct caller passing, say, 60 gets null instead of an exception.
    return null;
  }

  /**
   * Creator for internal numbers 51 to 100, reached from `getDataBinder` when (number - 1) / 50
   * equals 1. Each case follows the same pattern as in `createActivityBinding`: an equal tag gives
   * a new binding and any other tag throws `IllegalArgumentException`. Layouts are grouped here by
   * their number, so fragment, item, standalone and several popup-window layouts all share this
   * method.
   */
  public final ViewDataBinding createFragmentAndItemBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases run from the constant valued 51 up to the one valued 100. A number outside that
    // range skips every case and reaches the null return.
    switch(internalId) {
      case  LAYOUT_FRAGMENTCOMPANYPAGE: {
        // The expected tag is fetched from `StringResolver.resolve` on every call rather than
        // stored in a field. The check therefore depends on that method each time a binding is
        // created.
        if (StringResolver.resolve("", "").equals(tag)) {
          return new FragmentCompanyPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_FRAGMENTFINDPAGE: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new FragmentFindPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGE: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new FragmentHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_FRAGMENTJOBPROGRESSPAGE: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new FragmentJobProgressPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEPAGE: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new FragmentMessagePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_FRAGMENTMYPAGE: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new FragmentMyPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_FRAGMENTWELFAREPAGE: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new FragmentWelfarePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      // Case 58. `HomeCenterImageBindingImpl` is created here because its number lies in 51–100.
      case  LAYOUT_HOMECENTERIMAGE: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new HomeCenterImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ITEMADVERTISEMENT: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ItemAdvertisementBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ITEMCOLLECTJOB: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ItemCollectJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ITEMCOMPLAINT: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ItemComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ITEMCOMPLAINTLIST: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ItemComplaintListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ITEMCOMPLAINTPROGRESS: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ItemComplaintProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ITEMCUSTOMER: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ItemCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ITEMFIND: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ItemFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ITEMFINDJOB: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ItemFindJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ITEMFINDNTIMAGE: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ItemFindNtImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ITEMFINDSTATION: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ItemFindStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ITEMFINDTEXT: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ItemFindTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ITEMFINDTITLE: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ItemFindTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ITEMHEADGRIDBEAN: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ItemHeadGridbeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ITEMHEADJOB: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ItemHeadJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ITEMHEADSEARCH: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ItemHeadSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ITEMHELP: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ItemHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ITEMIMAGEICON: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ItemImageIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ITEMIMAGEPICICON: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ItemImagePicIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ITEMINFOLIST: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ItemInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ITEMJOBCOMPLAINT: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ItemJobComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ITEMJOBPROGRESS: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ItemJobProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ITEMJOBTAG: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ItemJobTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ITEMMESSAGE: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ITEMMYCOMPLAINT: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ItemMyComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ITEMPRIEVNTION: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ItemPrievntionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ITEMSELECTSKILLTAGS: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ItemSelectSkillTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ITEMSELFTAG: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ItemSelfTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ITEMSHOWJOB: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ItemShowJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ITEMSYSTEMMESSAGE: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ItemSystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_ITEMWORK: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new ItemWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_MYMESSAGE: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new MyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      // Case 90 is the first popup-window layout handled in this method. Moving it to
      // `createPopupwindowBinding` would also require renumbering, because `getDataBinder` routes
      // by (number - 1) / 50.
      case  LAYOUT_POPUWINDOWADVERTISEMENT: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new PopuwindowAdvertisementBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_POPUWINDOWCONTACTINFORMATION: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new PopuwindowContactInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_POPUWINDOWGAMEGUIDE: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new PopuwindowGameGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_POPUWINDOWGAMETASTE: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new PopuwindowGameTasteBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_POPUWINDOWGAMEVIDIO: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new PopuwindowGameVidioBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_POPUWINDOWGAMEVROULETTE: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new PopuwindowGameVrouletteBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_POPUWINDOWGUGUALEVIDIO: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new PopuwindowGugualeVidioBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_POPUWINDOWIMPROVERESUME: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new PopuwindowImproveResumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_POPUWINDOWNEWADDRESS: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new PopuwindowNewAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_POPUWINDOWPERSONALTAGS: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new PopuwindowPersonalTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      // Case 100 is the upper end of this method's range. Number 101 belongs to
      // `createPopupwindowBinding`.
      case  LAYOUT_POPUWINDOWPROTOCOL: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new PopuwindowProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
    }
    // Null for numbers outside 51–100. For example, 101 finds no case here and returns null.
    return null;
  }

  /**
   * Creator for internal numbers 101 to 104, reached when (number - 1) / 50 equals 2. It keeps the
   * same rule as the other creators: a tag equal to the resolved string gives a binding, any other
   * tag throws. Numbers 105 to 150 would also be routed here, but none has a case, so they would
   * return null.
   */
  public final ViewDataBinding createPopupwindowBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only four cases exist, for the constants valued 101 to 104.
    switch(internalId) {
      // Case 101, the first number of the third band.
      case  LAYOUT_POPUWINDOWSELFDESCRIPTION: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new PopuwindowSelfDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_POPUWINDOWSKILLSCERTIFICATE: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new PopuwindowSkillsCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      case  LAYOUT_POPUWINDOWUSEREDUCATION: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new PopuwindowUserEducationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
      // Case 104 is the highest internal number in the module.
      case  LAYOUT_POPUWINDOWWORKEXPERIENCE: {
        if (StringResolver.resolve("", "").equals(tag)) {
          return new PopuwindowWorkExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
      }
    }
    // Null for any number other than 101 to 104.
    return null;
  }

  /**
   * Returns the mappers the data binding library also consults for layouts and ids this class does
   * not know. Each call builds a new list with new mapper instances, so callers can modify the
   * result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three `add` calls below, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first mapper comes from the androidx data binding base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the `com.kunminx.binding_recyclerview` package comes second.
    result.add(new com.kunminx.binding_recyclerview.DataBinderMapperImpl());
    // The mapper from the `com.kunminx.strictdatabinding` package comes last. The order of the
    // list is the order of these three `add` calls.
    result.add(new com.kunminx.strictdatabinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a binding-variable id to its name through `BrIdLookup.brNames`. Ids 0 to 33 have entries.
   * `SparseArray.get` returns null for any other id, for example 34 or -1, and this method passes
   * that null on.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading `BrIdLookup.brNames` initializes the nested class on first use, which runs its
    // static block and fills all 34 entries before the lookup.
    return BrIdLookup.brNames.get(localId);
  }

  /**
   * Entry point for a single root view. It converts the resource id to an internal number, insists
   * on a non-null tag, and hands off to the creator for the number's band. It returns null for
   * layouts outside this module. It throws for a known layout whose view has no tag, and it
   * propagates the creators' `IllegalArgumentException` when the tag does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // `SparseIntArray.get` returns 0 when the resource id is absent, and 0 never appears as a
    // value in the table. For example, a layout owned by a dependency library yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers from 1 to 104 pass this test. A miss (0) skips straight to the final null, so
    // the library can try another mapper.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the creator, which compares it again against the
      // expected string.
      final Object tag = view.getTag();
      // A null tag is rejected here instead of in the creators. There, `equals(null)` would simply
      // be false, and the mismatch exception would report the tag as "null".
      if(tag == null) {
        // `RuntimeException` is unchecked, so it reaches the caller of the binding request without
        // any declaration on the method signature.
        throw new RuntimeException(StringResolver.resolve("", ""));
      }
      // find which method will have it. -1 is necessary because first layout starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked examples: number 30 gives (30 - 1) / 50 = 0, number 50 gives 49 / 50 = 0, and both
      // go to `createActivityBinding`. Numbers 51 to 100 give 1, and 101 to 104 give 2. These
      // three branches cover every number the lookup can return.
      if (methodIndex == 0) {
        return createActivityBinding(component, view, localizedLayoutId, tag);
      }
      // Index 1 covers numbers 51 to 100. For example, 89 gives 88 / 50 = 1, so that layout is
      // created by `createFragmentAndItemBinding`.
      if (methodIndex == 1) {
        return createFragmentAndItemBinding(component, view, localizedLayoutId, tag);
      }
      // Index 2 covers 101 to 104. For example, 104 gives 103 / 50 = 2. No branch exists for 3 or
      // higher, so a number of 151 or more would fall through to null.
      if (methodIndex == 2) {
        return createPopupwindowBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layouts missing from `INTERNAL_LAYOUT_ID_LOOKUP`, and for any band index without
    // a branch.
    return null;
  }

  /**
   * Turns a layout tag string into its `R.layout` resource id through `LayoutLookup.layoutIds`. It
   * returns 0 both for a null tag and for an unknown tag. Callers therefore treat 0 as "not one of
   * this module's layouts".
   */
  @Override
  public int getLayoutId(String tag) {
    // `HashMap` accepts null keys, so the lookup would run with null. The early return keeps a
    // null tag from matching any entry stored under a null key and gives the plain 0 result.
    if (tag == null) {
      return 0;
    }
    // Touching `LayoutLookup` initializes its static table on first use. The result is boxed, and
    // it is null when the string is not a key.
    Integer tmpVal = LayoutLookup.layoutIds.get(tag);
    // The null check comes before unboxing. Returning `tmpVal` directly when it is null would
    // throw `NullPointerException`.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant that receives several root views. It returns null when the array is null or empty. For
   * a known layout it requires the first view's tag to be non-null and throws otherwise. On every
   * path that does not throw, it returns null: no creator is called and no binding is built.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking both null and an empty array means `views[0]` below is never read out of bounds.
    if (views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id-to-number table as the single-view method, with 0 meaning the
    // layout is unknown here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringResolver.resolve("", ""));
      }
    }
    // Reached whether the layout is unknown or its tag is present, so a caller of this overload
    // gets null unless an exception was thrown.
    return null;
  }

  /**
   * Holds the names returned by `convertBrIdToString`. Being a nested class, its table is filled
   * only when the class is first used, not when `DataBinderMapperImpl` loads.
   */
  public static class BrIdLookup {
    /**
     * The capacity of 34 matches the `put` calls below, which use keys 0 to 33 with each key once.
     * Keys outside that range are absent, and lookups for them return null.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(34);

    static {
      // Key 1 is put before key 0. `SparseArray` keeps its keys sorted, so insertion order has no
      // effect on lookups. Each value is whatever `StringResolver.resolve` returns when the block
      // runs.
      brNames.put(1, StringResolver.resolve("", ""));
      brNames.put(0, StringResolver.resolve("", ""));
      brNames.put(2, StringResolver.resolve("", ""));
      brNames.put(3, StringResolver.resolve("", ""));
      brNames.put(4, StringResolver.resolve("", ""));
      brNames.put(5, StringResolver.resolve("", ""));
      brNames.put(6, StringResolver.resolve("", ""));
      brNames.put(7, StringResolver.resolve("", ""));
      brNames.put(8, StringResolver.resolve("", ""));
      brNames.put(9, StringResolver.resolve("", ""));
      brNames.put(10, StringResolver.resolve("", ""));
      brNames.put(11, StringResolver.resolve("", ""));
      brNames.put(12, StringResolver.resolve("", ""));
      brNames.put(13, StringResolver.resolve("", ""));
      brNames.put(14, StringResolver.resolve("", ""));
      brNames.put(15, StringResolver.resolve("", ""));
      brNames.put(16, StringResolver.resolve("", ""));
      brNames.put(17, StringResolver.resolve("", ""));
      brNames.put(18, StringResolver.resolve("", ""));
      brNames.put(19, StringResolver.resolve("", ""));
      brNames.put(20, StringResolver.resolve("", ""));
      brNames.put(21, StringResolver.resolve("", ""));
      brNames.put(22, StringResolver.resolve("", ""));
      brNames.put(23, StringResolver.resolve("", ""));
      brNames.put(24, StringResolver.resolve("", ""));
      brNames.put(25, StringResolver.resolve("", ""));
      brNames.put(26, StringResolver.resolve("", ""));
      brNames.put(27, StringResolver.resolve("", ""));
      brNames.put(28, StringResolver.resolve("", ""));
      brNames.put(29, StringResolver.resolve("", ""));
      brNames.put(30, StringResolver.resolve("", ""));
      brNames.put(31, StringResolver.resolve("", ""));
      brNames.put(32, StringResolver.resolve("", ""));
      // Key 33 is the last entry, which makes 34 keys in total counting key 0.
      brNames.put(33, StringResolver.resolve("", ""));
    }
  }

  /**
   * Holds the tag-string-to-resource-id table read by `getLayoutId`. Like `BrIdLookup`, it fills
   * its map in a static block when first used, and the map is public and mutable.
   */
  public static class LayoutLookup {
    /**
     * The 104 initial capacity matches the 104 layouts. A `HashMap` resizes once its load-factor
     * threshold is reached, so the capacity only affects performance, not correctness.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(104);

    static {
      // Keys are strings from `StringResolver.resolve`, and values are the same `R.layout` ids
      // used in `INTERNAL_LAYOUT_ID_LOOKUP`. The keys must all differ: a repeated key would make a
      // later `put` overwrite an earlier one, so an earlier layout could no longer be found by
      // `getLayoutId`.
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_about_us);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_account_security);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_ad_taste);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_add_qualification);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_add_user_information);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_cancel);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_change_password);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_change_phone);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_clock_in);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_collect);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_complaint);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_complaint_content);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_complaint_list);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_complaint_progress);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_contact_information);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_contact_us);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_cooperate);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_customer);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_feedback);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_filter_jobs);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_forget_password);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_gua_le);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_help);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_home);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_investment);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_job_complaints);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_job_details);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_job_guarante);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_job_progress);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_login);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_my_complaint);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_notes);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_passwrod_login);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_perfect_infor);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_position_status);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_prieventon);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_push_message);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_push_perfect_infor);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_qualification);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_receive_red);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_roulette_game);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_scratch_ticket);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_search);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_setting);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_splash);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_system_content);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_system_message);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_user_information);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.activity_withdraw);
      // The value here is the `dialog_webview` resource id, the same id that
      // `INTERNAL_LAYOUT_ID_LOOKUP` maps to 50.
      layoutIds.put(StringResolver.resolve("", ""), R.layout.dialog_webview);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.fragment_company_page);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.fragment_find_page);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.fragment_home_page);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.fragment_job_progress_page);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.fragment_message_page);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.fragment_my_page);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.fragment_welfare_page);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.home_center_image);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.item_advertisement);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.item_collect_job);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.item_complaint);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.item_complaint_list);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.item_complaint_progress);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.item_customer);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.item_find);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.item_find_job);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.item_find_nt_image);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.item_find_station);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.item_find_text);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.item_find_title);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.item_head_gridbean);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.item_head_job);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.item_head_search);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.item_help);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.item_image_icon);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.item_image_pic_icon);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.item_info_list);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.item_job_complaint);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.item_job_progress);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.item_job_tag);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.item_message);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.item_my_complaint);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.item_prievntion);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.item_select_skill_tags);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.item_self_tag);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.item_show_job);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.item_system_message);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.item_work);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.my_message);
      // The first popup-window resource id in this map. Its position in the map has no effect on
      // routing; only its internal number does.
      layoutIds.put(StringResolver.resolve("", ""), R.layout.popuwindow_advertisement);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.popuwindow_contact_information);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.popuwindow_game_guide);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.popuwindow_game_taste);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.popuwindow_game_vidio);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.popuwindow_game_vroulette);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.popuwindow_guguale_vidio);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.popuwindow_improve_resume);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.popuwindow_new_address);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.popuwindow_personal_tags);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.popuwindow_protocol);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.popuwindow_self_description);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.popuwindow_skills_certificate);
      layoutIds.put(StringResolver.resolve("", ""), R.layout.popuwindow_user_education);
      // Last of the 104 entries. Each layout registered in `INTERNAL_LAYOUT_ID_LOOKUP` also
      // appears here, so `getLayoutId` and `getDataBinder` recognise the same set of layouts.
      layoutIds.put(StringResolver.resolve("", ""), R.layout.popuwindow_work_experience);
    }
  }
}
