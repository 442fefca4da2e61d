/*
 * Fixed integer style and theme resource identifiers for the sharing code. ShareDialogFragment
 * builds its four theme constants from the Theme_Sharing_* entries and passes the chosen one to a
 * ContextThemeWrapper. It also gives Widget_Sharing_DialogLayout_NoTitle to the Dialog it creates.
 * Each value has to equal the identifier the packaged resources receive, because lookups go by the
 * number alone.
 */
package com.yahoo.android.sharing;

public final class SharingStyleIds {
	/**
	 * These are compile-time constants, so classes that use them inline the numbers; changing a
	 * value here needs those classes recompiled.
	 */
	public static final int dialog_animation = 0x7f0800fe;
	public static final int dialog_point_animation = 0x7f0800ff;
	public static final int HavHeaderTitleBaseStyle = 0x7f080006;
	public static final int NavHeaderTitleHighlightedStyle = 0x7f080008;
	public static final int NavHeaderTitleImageStyle = 0x7f080009;
	public static final int NavHeaderLeftTitleImageStyle = 0x7f08000a;
	public static final int NavHeaderTitleStyle = 0x7f080007;
	public static final int RightNavButtonStyle = 0x7f080005;
	/**
	 * Of the Theme_Sharing_* entries, the four without Base in their names are the only themes
	 * ShareDialogFragment accepts. Its grid pair selects the grid layout, and any other value
	 * falls back to Theme_Sharing_Light.
	 */
	public static final int Theme_Sharing_Dark = 0x7f080103;
	public static final int Theme_Sharing_DarkBase = 0x7f080102;
	public static final int Theme_Sharing_Grid_Dark = 0x7f080105;
	public static final int Theme_Sharing_Grid_Light = 0x7f080104;
	public static final int Theme_Sharing_Light = 0x7f080101;
	public static final int Theme_Sharing_LightBase = 0x7f080100;
	public static final int WalletFragmentDefaultButtonTextAppearance = 0x7f080003;
	public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 0x7f080002;
	public static final int WalletFragmentDefaultDetailsTextAppearance = 0x7f080001;
	public static final int WalletFragmentDefaultStyle = 0x7f080004;
	public static final int Widget_Sharing = 0x7f080106;
	public static final int Widget_Sharing_Item = 0x7f080107;
	public static final int Widget_Sharing_Item_AppName = 0x7f080108;
	public static final int Widget_Sharing_Item_Icon = 0x7f080109;
	public static final int Widget_Sharing_Item_Grid = 0x7f08010a;
	public static final int Widget_Sharing_Item_Grid_Icon = 0x7f08010b;
	public static final int Widget_Sharing_Item_Grid_AppName = 0x7f08010c;
	public static final int Widget_Sharing_GridView = 0x7f080110;
	public static final int Widget_Sharing_GridItem = 0x7f08010f;
	public static final int Widget_Sharing_ListItem = 0x7f08010e;
	public static final int Widget_Sharing_ListView = 0x7f08010d;
	public static final int Widget_Sharing_TitleLayout = 0x7f08011e;
	public static final int Widget_Sharing_OuterDialogLayout = 0x7f08011c;
	public static final int Widget_Sharing_InnerGridLayout = 0x7f08011d;
	/**
	 * Passed to the Dialog constructor in ShareDialogFragment.onCreateDialog as the dialog's
	 * theme, giving a dialog without a title.
	 */
	public static final int Widget_Sharing_DialogLayout_NoTitle = 0x7f08011b;
	public static final int Widget_Sharing_DialogLayout = 0x7f08011a;
	public static final int Widget_Sharing_ServiceProviderLayout = 0x7f080122;
	public static final int Widget_Sharing_ServiceProviderLayout_Item = 0x7f080124;
	public static final int Widget_Sharing_ServiceProviderLabel = 0x7f080125;
	public static final int Widget_Sharing_TitleDropShadow = 0x7f080126;
	public static final int Widget_Sharing_ServiceProviderDivider = 0x7f080127;
	public static final int Widget_Sharing_ServiceProviderImageIcon = 0x7f080128;
	public static final int Widget_Sharing_Grid_SubTitleLayout = 0x7f080120;
	public static final int Widget_Sharing_GridServiceProviderLayout = 0x7f080123;
	public static final int Widget_Sharing_Grid_TitleLayout = 0x7f08011f;
	public static final int Widget_Sharing_Grid_TitleImage = 0x7f080121;
	public static final int TextAppearance_Sharing = 0x7f080111;
	public static final int TextAppearance_Sharing_Item = 0x7f080112;
	public static final int TextAppearance_Sharing_Item_Title = 0x7f080113;
	public static final int TextAppearance_Sharing_Item_Grid = 0x7f080114;
	public static final int TextAppearance_Sharing_Item_Grid_Title = 0x7f080115;
	public static final int TextAppearance_Sharing_Item_Grid_SubTitle = 0x7f080116;
	public static final int TextAppearance_Sharing_Item_Grid_AppName = 0x7f080117;
	public static final int TextAppearance_Sharing_ServiceItem = 0x7f080118;
	public static final int TextAppearance_Sharing_ServiceItem_Label = 0x7f080119;
	public static final int Theme_IAPTheme = 0x7f080000;
	
}
