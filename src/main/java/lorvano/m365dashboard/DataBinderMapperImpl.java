/*
 * Finds the Android data-binding object for each of this app's layouts. Given a layout resource id
 * and an inflated root view, it returns an instance of the matching binding class. It also does
 * two reverse lookups: from a view tag string to a layout id, and from a numeric binding-variable
 * id to its name. A static table first renumbers the 58 known layout resource ids as 1 to 58, and
 * that number picks one of two switch-based helpers, split at fifty layouts, where each case
 * checks the root view's tag before building a binding. For layouts with landscape or small-screen
 * variants, the tag decides which binding class is built, and two nested holder classes keep the
 * reverse-lookup tables, which the JVM fills only when those classes are first touched.
 */
package lorvano.m365dashboard;

import lorvano.m365dashboard.databinding.ActivityChangeValuesCamiBleBindingImpl;
import lorvano.m365dashboard.databinding.ActivityChartExpandBindingImpl;
import lorvano.m365dashboard.databinding.ActivityEditSpeedometerBindingImpl;
import lorvano.m365dashboard.databinding.ActivityMain2BindingImpl;
import lorvano.m365dashboard.databinding.ActivityMainBindingImpl;
import lorvano.m365dashboard.databinding.ActivityRoutesBindingImpl;
import lorvano.m365dashboard.databinding.BottomSheetBindingImpl;
import lorvano.m365dashboard.databinding.BottomSheetMovementBindingImpl;
import lorvano.m365dashboard.databinding.CharHistoryFragmentBindingImpl;
import lorvano.m365dashboard.databinding.ContentMainBindingImpl;
import lorvano.m365dashboard.databinding.ContentNoAdsBindingImpl;
import lorvano.m365dashboard.databinding.DeviceConnectBindingImpl;
import lorvano.m365dashboard.databinding.DialogAddFindRoomBindingImpl;
import lorvano.m365dashboard.databinding.DialogFilterBindingImpl;
import lorvano.m365dashboard.databinding.FragmentBatteryInfoBindingImpl;
import lorvano.m365dashboard.databinding.FragmentLoginRankingBindingImpl;
import lorvano.m365dashboard.databinding.FragmentProfileRankingBindingImpl;
import lorvano.m365dashboard.databinding.FragmentRankingBindingImpl;
import lorvano.m365dashboard.databinding.FragmentRouteDowloadBindingImpl;
import lorvano.m365dashboard.databinding.FragmentWidgetFullScreemFragmentBindingImpl;
import lorvano.m365dashboard.databinding.FragmentWidgetFullScreemFragmentBindingLandImpl;
import lorvano.m365dashboard.databinding.FragmentWidgetFullScreemFragmentBindingSmallImpl;
import lorvano.m365dashboard.databinding.FragmentWidgetMinScreemFragmentBindingImpl;
import lorvano.m365dashboard.databinding.FragmentWidgetMinScreemFragmentBindingLandImpl;
import lorvano.m365dashboard.databinding.IncludeChartBindingImpl;
import lorvano.m365dashboard.databinding.IncludeLimiterBindingImpl;
import lorvano.m365dashboard.databinding.ItemBasicAvgBindingImpl;
import lorvano.m365dashboard.databinding.ItemBatteryInfoBindingImpl;
import lorvano.m365dashboard.databinding.ItemCamibleBleBindingImpl;
import lorvano.m365dashboard.databinding.ItemCamibleBleLimiterBindingImpl;
import lorvano.m365dashboard.databinding.ItemCellPackBindingImpl;
import lorvano.m365dashboard.databinding.ItemDeviceBluetoothBindingImpl;
import lorvano.m365dashboard.databinding.ItemEnableAutoRoutesBindingImpl;
import lorvano.m365dashboard.databinding.ItemFilterRankingBindingImpl;
import lorvano.m365dashboard.databinding.ItemGroupRankingBindingImpl;
import lorvano.m365dashboard.databinding.ItemHeaderBatteryInfoBindingImpl;
import lorvano.m365dashboard.databinding.ItemMeasureBindingImpl;
import lorvano.m365dashboard.databinding.ItemMoreStatsBindingImpl;
import lorvano.m365dashboard.databinding.ItemOptionOnMovementBindingImpl;
import lorvano.m365dashboard.databinding.ItemPayBindingImpl;
import lorvano.m365dashboard.databinding.ItemProfileRankingBindingImpl;
import lorvano.m365dashboard.databinding.ItemRankingBindingImpl;
import lorvano.m365dashboard.databinding.ItemRouteBindingImpl;
import lorvano.m365dashboard.databinding.ItemRouteDownloadBindingImpl;
import lorvano.m365dashboard.databinding.ItemRouteHeaderDownloadBindingImpl;
import lorvano.m365dashboard.databinding.ItemRouteIncludeBindingImpl;
import lorvano.m365dashboard.databinding.ItemScooterRankingBindingImpl;
import lorvano.m365dashboard.databinding.ItemStatsBindingImpl;
import lorvano.m365dashboard.databinding.ItemSwitchChartBindingImpl;
import lorvano.m365dashboard.databinding.ItemThemeSpeedometerBindingImpl;
import lorvano.m365dashboard.databinding.ItemTimerRankingBindingImpl;
import lorvano.m365dashboard.databinding.ItemWidgetFullScreenBindingImpl;
import lorvano.m365dashboard.databinding.LoadingLayoutBindingImpl;
import lorvano.m365dashboard.databinding.RatingAppBindingImpl;
import lorvano.m365dashboard.databinding.SettingsProfileRankingBindingImpl;
import lorvano.m365dashboard.databinding.SheetFloatingLimitsBindingImpl;
import lorvano.m365dashboard.databinding.SnowfallBindingImpl;
import lorvano.m365dashboard.databinding.SnowfallHallowenBindingImpl;
import lorvano.m365dashboard.databinding.SpeedometerImportBindingImpl;
import lorvano.m365dashboard.databinding.SpeedometersBindingImpl;
import lorvano.m365dashboard.databinding.TranslateAppBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Its five overrides are its entry points. Every table is static and filled once at class
 * initialization, so instances carry no state of their own and any instance behaves the same as
 * any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run without gaps from 1 to 58, in the same order as the lookup table below. 0 is
   * left unused, and that lets it mean "not a layout this mapper knows", because
   * SparseIntArray.get returns 0 for a missing key. A new layout needs the next free number, an
   * entry in that table, a tag entry in InnerLayoutIdLookup, and a case in whichever helper (id -
   * 1) / 50 selects.
   */
  private static final int LAYOUT_ACTIVITYCHANGEVALUESCAMIBLE = 1;

  private static final int LAYOUT_ACTIVITYCHARTEXPAND = 2;

  private static final int LAYOUT_ACTIVITYEDITSPEEDOMETER = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMAIN2 = 5;

  private static final int LAYOUT_ACTIVITYROUTES = 6;

  private static final int LAYOUT_BOTTOMSHEET = 7;

  private static final int LAYOUT_BOTTOMSHEETMOVEMENT = 8;

  private static final int LAYOUT_CHARHISTORYFRAGMENT = 9;

  private static final int LAYOUT_CONTENTMAIN = 10;

  private static final int LAYOUT_CONTENTNOADS = 11;

  private static final int LAYOUT_DEVICECONNECT = 12;

  private static final int LAYOUT_DIALOGADDFINDROOM = 13;

  private static final int LAYOUT_DIALOGFILTER = 14;

  private static final int LAYOUT_FRAGMENTBATTERYINFO = 15;

  private static final int LAYOUT_FRAGMENTLOGINRANKING = 16;

  private static final int LAYOUT_FRAGMENTPROFILERANKING = 17;

  private static final int LAYOUT_FRAGMENTRANKING = 18;

  private static final int LAYOUT_FRAGMENTROUTEDOWLOAD = 19;

  /**
   * One local id stands for all three variants of this layout; the variant is worked out later
   * from the root view's tag, not from this number.
   */
  private static final int LAYOUT_FRAGMENTWIDGETFULLSCREEMFRAGMENT = 20;

  private static final int LAYOUT_FRAGMENTWIDGETMINSCREEMFRAGMENT = 21;

  private static final int LAYOUT_INCLUDECHART = 22;

  private static final int LAYOUT_INCLUDELIMITER = 23;

  private static final int LAYOUT_ITEMBASICAVG = 24;

  private static final int LAYOUT_ITEMBATTERYINFO = 25;

  private static final int LAYOUT_ITEMCAMIBLEBLE = 26;

  private static final int LAYOUT_ITEMCAMIBLEBLELIMITER = 27;

  private static final int LAYOUT_ITEMCELLPACK = 28;

  private static final int LAYOUT_ITEMDEVICEBLUETOOTH = 29;

  private static final int LAYOUT_ITEMENABLEAUTOROUTES = 30;

  private static final int LAYOUT_ITEMFILTERRANKING = 31;

  private static final int LAYOUT_ITEMGROUPRANKING = 32;

  private static final int LAYOUT_ITEMHEADERBATTERYINFO = 33;

  private static final int LAYOUT_ITEMMEASURE = 34;

  private static final int LAYOUT_ITEMMORESTATS = 35;

  private static final int LAYOUT_ITEMOPTIONONMOVEMENT = 36;

  private static final int LAYOUT_ITEMPAY = 37;

  private static final int LAYOUT_ITEMPROFILERANKING = 38;

  private static final int LAYOUT_ITEMRANKING = 39;

  private static final int LAYOUT_ITEMROUTE = 40;

  private static final int LAYOUT_ITEMROUTEDOWNLOAD = 41;

  private static final int LAYOUT_ITEMROUTEHEADERDOWNLOAD = 42;

  private static final int LAYOUT_ITEMROUTEINCLUDE = 43;

  private static final int LAYOUT_ITEMSCOOTERRANKING = 44;

  private static final int LAYOUT_ITEMSTATS = 45;

  private static final int LAYOUT_ITEMSWITCHCHART = 46;

  private static final int LAYOUT_ITEMTHEMESPEEDOMETER = 47;

  private static final int LAYOUT_ITEMTIMERRANKING = 48;

  private static final int LAYOUT_ITEMWIDGETFULLSCREEN = 49;

  /**
   * This is the highest id that the first helper handles, since (50 - 1) / 50 = 0, while the next
   * id gives (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_LOADINGLAYOUT = 50;

  /**
   * Ids from here upward are routed to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_RATINGAPP = 51;

  private static final int LAYOUT_SETTINGSPROFILERANKING = 52;

  private static final int LAYOUT_SHEETFLOATINGLIMITS = 53;

  private static final int LAYOUT_SNOWFALL = 54;

  private static final int LAYOUT_SNOWFALLHALLOWEN = 55;

  private static final int LAYOUT_SPEEDOMETERIMPORT = 56;

  private static final int LAYOUT_SPEEDOMETERS = 57;

  private static final int LAYOUT_TRANSLATEAPP = 58;

  /**
   * Maps a framework resource id (an R.layout value) to the small local id that the switches use.
   * The starting capacity of 58 equals the number of entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // This block runs once when the class is initialized, before any getDataBinder call can read
    // the table. Each layout name is listed only once, so no put overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_values_cami_ble, LAYOUT_ACTIVITYCHANGEVALUESCAMIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chart_expand, LAYOUT_ACTIVITYCHARTEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_speedometer, LAYOUT_ACTIVITYEDITSPEEDOMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2, LAYOUT_ACTIVITYMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_routes, LAYOUT_ACTIVITYROUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet, LAYOUT_BOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_movement, LAYOUT_BOTTOMSHEETMOVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.char_history_fragment, LAYOUT_CHARHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_no_ads, LAYOUT_CONTENTNOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_connect, LAYOUT_DEVICECONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_find_room, LAYOUT_DIALOGADDFINDROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter, LAYOUT_DIALOGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battery_info, LAYOUT_FRAGMENTBATTERYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_ranking, LAYOUT_FRAGMENTLOGINRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_ranking, LAYOUT_FRAGMENTPROFILERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking, LAYOUT_FRAGMENTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_route_dowload, LAYOUT_FRAGMENTROUTEDOWLOAD);
    // This layout has three resource folders but a single resource id, so one entry covers them
    // all; this table alone cannot tell the variants apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_widget_full_screem_fragment, LAYOUT_FRAGMENTWIDGETFULLSCREEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_widget_min_screem_fragment, LAYOUT_FRAGMENTWIDGETMINSCREEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chart, LAYOUT_INCLUDECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_limiter, LAYOUT_INCLUDELIMITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic_avg, LAYOUT_ITEMBASICAVG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_battery_info, LAYOUT_ITEMBATTERYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camible_ble, LAYOUT_ITEMCAMIBLEBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camible_ble_limiter, LAYOUT_ITEMCAMIBLEBLELIMITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cell_pack, LAYOUT_ITEMCELLPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_bluetooth, LAYOUT_ITEMDEVICEBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enable_auto_routes, LAYOUT_ITEMENABLEAUTOROUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_ranking, LAYOUT_ITEMFILTERRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_ranking, LAYOUT_ITEMGROUPRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_battery_info, LAYOUT_ITEMHEADERBATTERYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_measure, LAYOUT_ITEMMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_stats, LAYOUT_ITEMMORESTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_on_movement, LAYOUT_ITEMOPTIONONMOVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay, LAYOUT_ITEMPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_ranking, LAYOUT_ITEMPROFILERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking, LAYOUT_ITEMRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route, LAYOUT_ITEMROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route_download, LAYOUT_ITEMROUTEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route_header_download, LAYOUT_ITEMROUTEHEADERDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route_include, LAYOUT_ITEMROUTEINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scooter_ranking, LAYOUT_ITEMSCOOTERRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stats, LAYOUT_ITEMSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_chart, LAYOUT_ITEMSWITCHCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_speedometer, LAYOUT_ITEMTHEMESPEEDOMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timer_ranking, LAYOUT_ITEMTIMERRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_full_screen, LAYOUT_ITEMWIDGETFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_layout, LAYOUT_LOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_app, LAYOUT_RATINGAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_profile_ranking, LAYOUT_SETTINGSPROFILERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_floating_limits, LAYOUT_SHEETFLOATINGLIMITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snowfall, LAYOUT_SNOWFALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snowfall_hallowen, LAYOUT_SNOWFALLHALLOWEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.speedometer_import, LAYOUT_SPEEDOMETERIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.speedometers, LAYOUT_SPEEDOMETERS);
    // This is the last entry, local id 58. The constants, this table and the switch cases must
    // stay in step: a layout listed here without a case would reach the fall-through null of its
    // helper and getDataBinder would return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_app, LAYOUT_TRANSLATEAPP);
  }

  /**
   * Builds bindings for local ids 1 to 50. For each id it compares the root view's tag with the
   * tag string or strings that layout can carry, and it constructs the matching binding on that
   * view. A view whose tag names another layout is rejected with an exception rather than bound
   * with the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the local id taken from INTERNAL_LAYOUT_ID_LOOKUP, not the raw resource id; an
    // R.layout value passed here would match no case and give null.
    switch(internalId) {
      // Each case either returns a binding or throws, so control never falls from one case into
      // the next.
      case  LAYOUT_ACTIVITYCHANGEVALUESCAMIBLE: {
        // The literal string is the receiver of equals, so a tag that is not a String just fails
        // the comparison and reaches the throw, with no ClassCastException and no
        // NullPointerException.
        if ("layout/activity_change_values_cami_ble_0".equals(tag)) {
          return new ActivityChangeValuesCamiBleBindingImpl(component, view);
        }
        // Any other tag is a hard error, and the message includes the received tag so the view
        // that does not match can be traced.
        throw new IllegalArgumentException("The tag for activity_change_values_cami_ble is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARTEXPAND: {
        if ("layout/activity_chart_expand_0".equals(tag)) {
          return new ActivityChartExpandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chart_expand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITSPEEDOMETER: {
        if ("layout/activity_edit_speedometer_0".equals(tag)) {
          return new ActivityEditSpeedometerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_speedometer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN2: {
        if ("layout/activity_main2_0".equals(tag)) {
          return new ActivityMain2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTES: {
        if ("layout/activity_routes_0".equals(tag)) {
          return new ActivityRoutesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_routes is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEET: {
        if ("layout/bottom_sheet_0".equals(tag)) {
          return new BottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETMOVEMENT: {
        if ("layout/bottom_sheet_movement_0".equals(tag)) {
          return new BottomSheetMovementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_movement is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARHISTORYFRAGMENT: {
        if ("layout/char_history_fragment_0".equals(tag)) {
          return new CharHistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for char_history_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMAIN: {
        if ("layout/content_main_0".equals(tag)) {
          return new ContentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTNOADS: {
        if ("layout/content_no_ads_0".equals(tag)) {
          return new ContentNoAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_no_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICECONNECT: {
        if ("layout/device_connect_0".equals(tag)) {
          return new DeviceConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDFINDROOM: {
        if ("layout/dialog_add_find_room_0".equals(tag)) {
          return new DialogAddFindRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_find_room is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILTER: {
        if ("layout/dialog_filter_0".equals(tag)) {
          return new DialogFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBATTERYINFO: {
        if ("layout/fragment_battery_info_0".equals(tag)) {
          return new FragmentBatteryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_battery_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINRANKING: {
        if ("layout/fragment_login_ranking_0".equals(tag)) {
          return new FragmentLoginRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILERANKING: {
        if ("layout/fragment_profile_ranking_0".equals(tag)) {
          return new FragmentProfileRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANKING: {
        if ("layout/fragment_ranking_0".equals(tag)) {
          return new FragmentRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROUTEDOWLOAD: {
        if ("layout/fragment_route_dowload_0".equals(tag)) {
          return new FragmentRouteDowloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_route_dowload is invalid. Received: " + tag);
      }
      // Three variants share this local id, and the tag prefix (layout-land, layout-small or plain
      // layout) chooses among three different binding classes. Each check is an exact string match
      // and the three strings differ, so at most one branch can match, and the order of the checks
      // does not change the result.
      case  LAYOUT_FRAGMENTWIDGETFULLSCREEMFRAGMENT: {
        // For example, a tag of "layout-land/fragment_widget_full_screem_fragment_0" builds the
        // Land binding here. A view inflated from the default folder carries the plain "layout/"
        // tag and passes over the first two checks.
        if ("layout-land/fragment_widget_full_screem_fragment_0".equals(tag)) {
          return new FragmentWidgetFullScreemFragmentBindingLandImpl(component, view);
        }
        // The small-screen variant has its own binding class, distinct from both the landscape and
        // the default class.
        if ("layout-small/fragment_widget_full_screem_fragment_0".equals(tag)) {
          return new FragmentWidgetFullScreemFragmentBindingSmallImpl(component, view);
        }
        // The default-folder variant is checked last. Its tag has the plain "layout/" prefix, like
        // every layout with a single variant.
        if ("layout/fragment_widget_full_screem_fragment_0".equals(tag)) {
          return new FragmentWidgetFullScreemFragmentBindingImpl(component, view);
        }
        // Reached when the tag names none of the three variants, including when it names some
        // other layout.
        throw new IllegalArgumentException("The tag for fragment_widget_full_screem_fragment is invalid. Received: " + tag);
      }
      // This layout has only a landscape variant and a default variant; a "layout-small/" tag for
      // it matches neither check and falls to the throw below.
      case  LAYOUT_FRAGMENTWIDGETMINSCREEMFRAGMENT: {
        if ("layout-land/fragment_widget_min_screem_fragment_0".equals(tag)) {
          return new FragmentWidgetMinScreemFragmentBindingLandImpl(component, view);
        }
        // The default variant is compared after the landscape one. As above, the order does not
        // matter because the strings cannot both match.
        if ("layout/fragment_widget_min_screem_fragment_0".equals(tag)) {
          return new FragmentWidgetMinScreemFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_widget_min_screem_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECHART: {
        if ("layout/include_chart_0".equals(tag)) {
          return new IncludeChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELIMITER: {
        if ("layout/include_limiter_0".equals(tag)) {
          return new IncludeLimiterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_limiter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASICAVG: {
        if ("layout/item_basic_avg_0".equals(tag)) {
          return new ItemBasicAvgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basic_avg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBATTERYINFO: {
        if ("layout/item_battery_info_0".equals(tag)) {
          return new ItemBatteryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_battery_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAMIBLEBLE: {
        if ("layout/item_camible_ble_0".equals(tag)) {
          return new ItemCamibleBleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_camible_ble is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAMIBLEBLELIMITER: {
        if ("layout/item_camible_ble_limiter_0".equals(tag)) {
          return new ItemCamibleBleLimiterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_camible_ble_limiter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCELLPACK: {
        if ("layout/item_cell_pack_0".equals(tag)) {
          return new ItemCellPackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_pack is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEBLUETOOTH: {
        if ("layout/item_device_bluetooth_0".equals(tag)) {
          return new ItemDeviceBluetoothBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_bluetooth is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENABLEAUTOROUTES: {
        if ("layout/item_enable_auto_routes_0".equals(tag)) {
          return new ItemEnableAutoRoutesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_enable_auto_routes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERRANKING: {
        if ("layout/item_filter_ranking_0".equals(tag)) {
          return new ItemFilterRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPRANKING: {
        if ("layout/item_group_ranking_0".equals(tag)) {
          return new ItemGroupRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERBATTERYINFO: {
        if ("layout/item_header_battery_info_0".equals(tag)) {
          return new ItemHeaderBatteryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_battery_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEASURE: {
        if ("layout/item_measure_0".equals(tag)) {
          return new ItemMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_measure is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMORESTATS: {
        if ("layout/item_more_stats_0".equals(tag)) {
          return new ItemMoreStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTIONONMOVEMENT: {
        if ("layout/item_option_on_movement_0".equals(tag)) {
          return new ItemOptionOnMovementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option_on_movement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAY: {
        if ("layout/item_pay_0".equals(tag)) {
          return new ItemPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILERANKING: {
        if ("layout/item_profile_ranking_0".equals(tag)) {
          return new ItemProfileRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKING: {
        if ("layout/item_ranking_0".equals(tag)) {
          return new ItemRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROUTE: {
        if ("layout/item_route_0".equals(tag)) {
          return new ItemRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_route is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROUTEDOWNLOAD: {
        if ("layout/item_route_download_0".equals(tag)) {
          return new ItemRouteDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_route_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROUTEHEADERDOWNLOAD: {
        if ("layout/item_route_header_download_0".equals(tag)) {
          return new ItemRouteHeaderDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_route_header_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROUTEINCLUDE: {
        if ("layout/item_route_include_0".equals(tag)) {
          return new ItemRouteIncludeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_route_include is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCOOTERRANKING: {
        if ("layout/item_scooter_ranking_0".equals(tag)) {
          return new ItemScooterRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scooter_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATS: {
        if ("layout/item_stats_0".equals(tag)) {
          return new ItemStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWITCHCHART: {
        if ("layout/item_switch_chart_0".equals(tag)) {
          return new ItemSwitchChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEMESPEEDOMETER: {
        if ("layout/item_theme_speedometer_0".equals(tag)) {
          return new ItemThemeSpeedometerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theme_speedometer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMERRANKING: {
        if ("layout/item_timer_ranking_0".equals(tag)) {
          return new ItemTimerRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timer_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWIDGETFULLSCREEN: {
        if ("layout/item_widget_full_screen_0".equals(tag)) {
          return new ItemWidgetFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_full_screen is invalid. Received: " + tag);
      }
      // Last case in this helper: 50 is the highest local id for which (id - 1) / 50 equals 0.
      case  LAYOUT_LOADINGLAYOUT: {
        if ("layout/loading_layout_0".equals(tag)) {
          return new LoadingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50, because every case above either returns or
    // throws; getDataBinder sends only ids from 1 to 50 to this helper.
    return null;
  }

  /**
   * Builds bindings for local ids 51 to 58, with the same tag check and the same throw on a
   * mismatch as the first helper. Splitting the cases over two methods keeps each switch to at
   * most fifty layouts.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // This is the first id routed here: (51 - 1) / 50 = 1.
      case  LAYOUT_RATINGAPP: {
        if ("layout/rating_app_0".equals(tag)) {
          return new RatingAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_app is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSPROFILERANKING: {
        if ("layout/settings_profile_ranking_0".equals(tag)) {
          return new SettingsProfileRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_profile_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETFLOATINGLIMITS: {
        if ("layout/sheet_floating_limits_0".equals(tag)) {
          return new SheetFloatingLimitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_floating_limits is invalid. Received: " + tag);
      }
      case  LAYOUT_SNOWFALL: {
        if ("layout/snowfall_0".equals(tag)) {
          return new SnowfallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snowfall is invalid. Received: " + tag);
      }
      case  LAYOUT_SNOWFALLHALLOWEN: {
        if ("layout/snowfall_hallowen_0".equals(tag)) {
          return new SnowfallHallowenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snowfall_hallowen is invalid. Received: " + tag);
      }
      case  LAYOUT_SPEEDOMETERIMPORT: {
        if ("layout/speedometer_import_0".equals(tag)) {
          return new SpeedometerImportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for speedometer_import is invalid. Received: " + tag);
      }
      case  LAYOUT_SPEEDOMETERS: {
        if ("layout/speedometers_0".equals(tag)) {
          return new SpeedometersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for speedometers is invalid. Received: " + tag);
      }
      // Local id 58, the last layout in the table. A layout added with id 59 would also be routed
      // to this helper, since (59 - 1) / 50 = 1.
      case  LAYOUT_TRANSLATEAPP: {
        if ("layout/translate_app_0".equals(tag)) {
          return new TranslateAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for translate_app is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case here; every id from 51 to 58 has a case, so through
    // getDataBinder this needs an id that is not in the lookup table.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It translates the resource id, requires a
   * tag on the root view, and passes both to one of the two helpers. It returns null when the
   * resource id is not one of the layouts listed in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a key it does not hold, so an unknown resource id becomes 0
    // instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This test is what turns away unknown layouts; every value stored in the table lies between 1
    // and 58.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view without a tag causes no error when its
      // layout is not handled here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched against any tag string, so
      // this fails at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups local ids in fifties: ids 1 to 50 give 0 and ids 51 to 100 give 1.
      // For example, activity_main has local id 4, (4 - 1) / 50 = 0, so the first helper builds
      // ActivityMainBindingImpl if the tag is "layout/activity_main_0". translate_app has id 58,
      // (58 - 1) / 50 = 1, so it goes to the second helper.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Only ids 51 to 58 reach this branch, since the table stores no larger local id.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Local ids never exceed 58, so no group beyond 1 occurs; a null here in practice means the
    // resource id was not in the table.
    return null;
  }

  /**
   * Entry point for a layout whose inflation produced an array of root views. A null or empty
   * array gives null. Otherwise the first view's tag is checked under the same rules as the
   * single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is checked before views[0] is read, so a null or empty array cannot cause an exception
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method; 0 means the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so for any known layout with a tagged first view, control
      // passes straight through to null. This mapper never returns a binding from the multi-root
      // path.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    // Also the result for unknown layouts, as in the single-view method, though a known layout
    // with an untagged first view still throws before reaching this point.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout resource id. It returns 0 when
   * the tag is null or names no known layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map is touched, so on this path the holder class is not
    // initialized.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the map is built on the
    // first non-null call. Variant tags all resolve to one id:
    // "layout-land/fragment_widget_min_screem_fragment_0" and
    // "layout/fragment_widget_min_screem_fragment_0" both give
    // R.layout.fragment_widget_min_screem_fragment.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is mapped to 0
    // before the value is returned as an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Ids 0 to 59 have names, and any
   * other id, negative ones included, gives null, since SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout tags, the holder's table is built on the first call, not when this mapper
    // is created.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on: just the androidx data-binding library's base
   * adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new list and a new mapper instance are created on every call; nothing is cached here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. Being a static nested class, its static block runs only when
   * sKeys is first read by convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 60 matches the 60 ids, 0 through 59, put in below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(60);

    static {
      // Id 0 is "_all", which in data binding stands for every property at once. The other names
      // follow in alphabetical order, numbered without gaps from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "adapterDevices");
      sKeys.put(3, "adapterRanking");
      sKeys.put(4, "adapterRouteDownload");
      sKeys.put(5, "battery");
      sKeys.put(6, "configRanking");
      sKeys.put(7, "data");
      sKeys.put(8, "dataChart");
      sKeys.put(9, "errorConnection");
      sKeys.put(10, "eventDate");
      sKeys.put(11, "expandRoute");
      sKeys.put(12, "favoriteRoute");
      sKeys.put(13, "filter");
      sKeys.put(14, "filterByDate");
      sKeys.put(15, "filterCountry");
      sKeys.put(16, "findDevices");
      sKeys.put(17, "groupByAccount");
      sKeys.put(18, "groupByCountry");
      sKeys.put(19, "isAutoConnect");
      sKeys.put(20, "isTravel");
      sKeys.put(21, "isVisibleFab");
      sKeys.put(22, "km");
      sKeys.put(23, "listMapBox");
      sKeys.put(24, "lock");
      sKeys.put(25, "model");
      sKeys.put(26, "name");
      sKeys.put(27, "nameHeader");
      sKeys.put(28, "needmin");
      sKeys.put(29, "noads");
      sKeys.put(30, "percentBatteryUsage");
      sKeys.put(31, "positionList");
      sKeys.put(32, "positionRanking");
      sKeys.put(33, "progressShow");
      sKeys.put(34, "roomList");
      sKeys.put(35, "showLoadingLayout");
      sKeys.put(36, "signup");
      sKeys.put(37, "speed");
      sKeys.put(38, "speedometerVisible");
      sKeys.put(39, "sprint");
      sKeys.put(40, "srcImg");
      sKeys.put(41, "subTitle");
      sKeys.put(42, "textFindDevice");
      sKeys.put(43, "time");
      sKeys.put(44, "timeEnd");
      sKeys.put(45, "timeInit");
      sKeys.put(46, "timeoutSocket");
      sKeys.put(47, "title");
      sKeys.put(48, "value");
      sKeys.put(49, "valueItem");
      // For example, convertBrIdToString(50) returns "viewModel", and convertBrIdToString(60)
      // returns null because no entry has that key.
      sKeys.put(50, "viewModel");
      sKeys.put(51, "visibleBtnRecenter");
      sKeys.put(52, "visibleChart");
      sKeys.put(53, "visibleConstraint");
      sKeys.put(54, "visibleFab");
      sKeys.put(55, "visibleFabSharedOrSave");
      sKeys.put(56, "visibleIconOption");
      sKeys.put(57, "visibleLoading");
      sKeys.put(58, "visibleNameChar");
      sKeys.put(59, "visibleSurfaceView");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. Like InnerBrLookup, it is initialized
   * only on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 61 entries: one tag for each of the 58 layouts, plus three more variant tags, two
     * for the full-screen widget fragment and one for the min-screen one. HashMap treats 61 as a
     * starting size, not a limit, and may still resize while the entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // The keys repeat the tag strings that the binding helpers accept, so a tag accepted by
      // getDataBinder resolves here to the layout of the same name.
      sKeys.put("layout/activity_change_values_cami_ble_0", R.layout.activity_change_values_cami_ble);
      sKeys.put("layout/activity_chart_expand_0", R.layout.activity_chart_expand);
      sKeys.put("layout/activity_edit_speedometer_0", R.layout.activity_edit_speedometer);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main2_0", R.layout.activity_main2);
      sKeys.put("layout/activity_routes_0", R.layout.activity_routes);
      sKeys.put("layout/bottom_sheet_0", R.layout.bottom_sheet);
      sKeys.put("layout/bottom_sheet_movement_0", R.layout.bottom_sheet_movement);
      sKeys.put("layout/char_history_fragment_0", R.layout.char_history_fragment);
      sKeys.put("layout/content_main_0", R.layout.content_main);
      sKeys.put("layout/content_no_ads_0", R.layout.content_no_ads);
      sKeys.put("layout/device_connect_0", R.layout.device_connect);
      sKeys.put("layout/dialog_add_find_room_0", R.layout.dialog_add_find_room);
      sKeys.put("layout/dialog_filter_0", R.layout.dialog_filter);
      sKeys.put("layout/fragment_battery_info_0", R.layout.fragment_battery_info);
      sKeys.put("layout/fragment_login_ranking_0", R.layout.fragment_login_ranking);
      sKeys.put("layout/fragment_profile_ranking_0", R.layout.fragment_profile_ranking);
      sKeys.put("layout/fragment_ranking_0", R.layout.fragment_ranking);
      sKeys.put("layout/fragment_route_dowload_0", R.layout.fragment_route_dowload);
      // Three keys map to one resource id here, so the lookup is many-to-one, and the variant
      // cannot be recovered from the returned id.
      sKeys.put("layout-land/fragment_widget_full_screem_fragment_0", R.layout.fragment_widget_full_screem_fragment);
      sKeys.put("layout-small/fragment_widget_full_screem_fragment_0", R.layout.fragment_widget_full_screem_fragment);
      sKeys.put("layout/fragment_widget_full_screem_fragment_0", R.layout.fragment_widget_full_screem_fragment);
      sKeys.put("layout-land/fragment_widget_min_screem_fragment_0", R.layout.fragment_widget_min_screem_fragment);
      sKeys.put("layout/fragment_widget_min_screem_fragment_0", R.layout.fragment_widget_min_screem_fragment);
      sKeys.put("layout/include_chart_0", R.layout.include_chart);
      sKeys.put("layout/include_limiter_0", R.layout.include_limiter);
      sKeys.put("layout/item_basic_avg_0", R.layout.item_basic_avg);
      sKeys.put("layout/item_battery_info_0", R.layout.item_battery_info);
      sKeys.put("layout/item_camible_ble_0", R.layout.item_camible_ble);
      sKeys.put("layout/item_camible_ble_limiter_0", R.layout.item_camible_ble_limiter);
      sKeys.put("layout/item_cell_pack_0", R.layout.item_cell_pack);
      sKeys.put("layout/item_device_bluetooth_0", R.layout.item_device_bluetooth);
      sKeys.put("layout/item_enable_auto_routes_0", R.layout.item_enable_auto_routes);
      sKeys.put("layout/item_filter_ranking_0", R.layout.item_filter_ranking);
      sKeys.put("layout/item_group_ranking_0", R.layout.item_group_ranking);
      sKeys.put("layout/item_header_battery_info_0", R.layout.item_header_battery_info);
      sKeys.put("layout/item_measure_0", R.layout.item_measure);
      sKeys.put("layout/item_more_stats_0", R.layout.item_more_stats);
      sKeys.put("layout/item_option_on_movement_0", R.layout.item_option_on_movement);
      sKeys.put("layout/item_pay_0", R.layout.item_pay);
      sKeys.put("layout/item_profile_ranking_0", R.layout.item_profile_ranking);
      sKeys.put("layout/item_ranking_0", R.layout.item_ranking);
      sKeys.put("layout/item_route_0", R.layout.item_route);
      sKeys.put("layout/item_route_download_0", R.layout.item_route_download);
      sKeys.put("layout/item_route_header_download_0", R.layout.item_route_header_download);
      sKeys.put("layout/item_route_include_0", R.layout.item_route_include);
      sKeys.put("layout/item_scooter_ranking_0", R.layout.item_scooter_ranking);
      sKeys.put("layout/item_stats_0", R.layout.item_stats);
      sKeys.put("layout/item_switch_chart_0", R.layout.item_switch_chart);
      sKeys.put("layout/item_theme_speedometer_0", R.layout.item_theme_speedometer);
      sKeys.put("layout/item_timer_ranking_0", R.layout.item_timer_ranking);
      sKeys.put("layout/item_widget_full_screen_0", R.layout.item_widget_full_screen);
      sKeys.put("layout/loading_layout_0", R.layout.loading_layout);
      sKeys.put("layout/rating_app_0", R.layout.rating_app);
      sKeys.put("layout/settings_profile_ranking_0", R.layout.settings_profile_ranking);
      sKeys.put("layout/sheet_floating_limits_0", R.layout.sheet_floating_limits);
      sKeys.put("layout/snowfall_0", R.layout.snowfall);
      sKeys.put("layout/snowfall_hallowen_0", R.layout.snowfall_hallowen);
      sKeys.put("layout/speedometer_import_0", R.layout.speedometer_import);
      sKeys.put("layout/speedometers_0", R.layout.speedometers);
      sKeys.put("layout/translate_app_0", R.layout.translate_app);
    }
  }
}
