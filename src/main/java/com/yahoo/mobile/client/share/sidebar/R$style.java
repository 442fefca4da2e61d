package com.yahoo.mobile.client.share.sidebar;

/**
 * Resource ids of themes and styles.
 */
public final class R$style {
    /**
     * Every field is a compile-time constant, so javac copies the number into each class that
     * reads it. A changed value takes effect only after those classes are recompiled too. Until
     * then they keep looking up the old id.
     */
    public static final int HavHeaderTitleBaseStyle = 2131230726;
    public static final int NavHeaderTitleStyle = 2131230727;
    public static final int NavHeaderTitleHighlightedStyle = 2131230728;
    public static final int NavHeaderTitleImageStyle = 2131230729;
    public static final int NavHeaderLeftTitleImageStyle = 2131230730;
    /**
     * This is the smallest value in the class. Field order here does not follow numeric order, so
     * sorting or regrouping the fields changes nothing at run time.
     */
    public static final int Theme_IAPTheme = 2131230720;
    public static final int WalletFragmentDefaultButtonTextAppearance = 2131230723;
    public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 2131230722;
    public static final int WalletFragmentDefaultDetailsTextAppearance = 2131230721;
    public static final int WalletFragmentDefaultStyle = 2131230724;
    public static final int RightNavButtonStyle = 2131230725;
    
    /**
     * The ids are grouped by feature, but they are not one contiguous run. Nothing should compute
     * an id by adding an offset to a neighbour. For example, this group's values run from
     * 2131230976 to 2131231016, while the first group ends at 2131230730.
     */
    public static final int TextAppearance_Sharing = 2131230993;
    public static final int TextAppearance_Sharing_Item = 2131230994;
    public static final int TextAppearance_Sharing_Item_Grid = 2131230996;
    public static final int TextAppearance_Sharing_Item_Grid_AppName = 2131230999;
    public static final int TextAppearance_Sharing_Item_Grid_SubTitle = 2131230998;
    public static final int TextAppearance_Sharing_Item_Grid_Title = 2131230997;
    public static final int TextAppearance_Sharing_Item_Title = 2131230995;
    public static final int TextAppearance_Sharing_ServiceItem = 2131231000;
    public static final int TextAppearance_Sharing_ServiceItem_Label = 2131231001;
    public static final int Theme_Sharing_Dark = 2131230979;
    public static final int Theme_Sharing_DarkBase = 2131230978;
    public static final int Theme_Sharing_Grid_Dark = 2131230981;
    public static final int Theme_Sharing_Grid_Light = 2131230980;
    public static final int Theme_Sharing_Light = 2131230977;
    public static final int Theme_Sharing_LightBase = 2131230976;
    public static final int Widget_Sharing = 2131230982;
    public static final int Widget_Sharing_DialogLayout = 2131231002;
    public static final int Widget_Sharing_DialogLayout_NoTitle = 2131231003;
    public static final int Widget_Sharing_GridItem = 2131230991;
    public static final int Widget_Sharing_GridServiceProviderLayout = 2131231011;
    public static final int Widget_Sharing_GridView = 2131230992;
    public static final int Widget_Sharing_Grid_SubTitleLayout = 2131231008;
    public static final int Widget_Sharing_Grid_TitleImage = 2131231009;
    public static final int Widget_Sharing_Grid_TitleLayout = 2131231007;
    public static final int Widget_Sharing_InnerGridLayout = 2131231005;
    public static final int Widget_Sharing_Item = 2131230983;
    public static final int Widget_Sharing_Item_AppName = 2131230984;
    public static final int Widget_Sharing_Item_Grid = 2131230986;
    public static final int Widget_Sharing_Item_Grid_AppName = 2131230988;
    public static final int Widget_Sharing_Item_Grid_Icon = 2131230987;
    public static final int Widget_Sharing_Item_Icon = 2131230985;
    public static final int Widget_Sharing_ListItem = 2131230990;
    public static final int Widget_Sharing_ListView = 2131230989;
    public static final int Widget_Sharing_OuterDialogLayout = 2131231004;
    public static final int Widget_Sharing_ServiceProviderDivider = 2131231015;
    public static final int Widget_Sharing_ServiceProviderImageIcon = 2131231016;
    public static final int Widget_Sharing_ServiceProviderLabel = 2131231013;
    public static final int Widget_Sharing_ServiceProviderLayout = 2131231010;
    public static final int Widget_Sharing_ServiceProviderLayout_Item = 2131231012;
    public static final int Widget_Sharing_TitleDropShadow = 2131231014;
    public static final int Widget_Sharing_TitleLayout = 2131231006;

    public static final int Theme_Account = 2131231058;
    public static final int Theme_Account_Dialog = 2131231061;
    public static final int Theme_Account_Lavender = 2131231059;
    public static final int Theme_Account_Lavender_ATT = 2131231060;
    
    public static final int TextAppearance_Sidebar = 2131231092;
    public static final int TextAppearance_Sidebar_Footer = 2131231105;
    public static final int TextAppearance_Sidebar_Footer_Copyright1stLine = 2131231106;
    public static final int TextAppearance_Sidebar_Footer_Copyright2ndLine = 2131231107;
    public static final int TextAppearance_Sidebar_Footer_Separator = 2131231108;
    public static final int TextAppearance_Sidebar_Header = 2131231099;
    public static final int TextAppearance_Sidebar_Identity = 2131231093;
    public static final int TextAppearance_Sidebar_Identity_Popup_SubTitle = 2131231097;
    public static final int TextAppearance_Sidebar_Identity_Popup_Title = 2131231096;
    public static final int TextAppearance_Sidebar_Identity_SubTitle = 2131231095;
    public static final int TextAppearance_Sidebar_Identity_Title = 2131231094;
    public static final int TextAppearance_Sidebar_Item = 2131231100;
    public static final int TextAppearance_Sidebar_Item_Accessory = 2131231103;
    public static final int TextAppearance_Sidebar_Item_Accessory_Alt = 2131231104;
    public static final int TextAppearance_Sidebar_Item_Badge = 2131231102;
    public static final int TextAppearance_Sidebar_Item_Title = 2131231101;
    /**
     * A Base entry and its Light or Dark variant are separate ids. Whether one inherits from the
     * other is decided by the style definitions, not by these numbers.
     */
    public static final int Theme_Sidebar_Dark = 2131231069;
    public static final int Theme_Sidebar_DarkBase = 2131231068;
    public static final int Theme_Sidebar_Dark_ActionBarOverlay = 2131231071;
    public static final int Theme_Sidebar_Dark_EditMode = 2131231073;
    public static final int Theme_Sidebar_Light = 2131231067;
    public static final int Theme_Sidebar_LightBase = 2131231066;
    public static final int Theme_Sidebar_Light_ActionBarOverlay = 2131231070;
    /**
     * This is the largest value in the class, 2131231109, one above
     * TextAppearance_Sidebar_Footer_Separator at 2131231108.
     */
    public static final int Theme_Sidebar_Light_DarkActionBar_EditMode = 2131231109;
    public static final int Theme_Sidebar_Light_EditMode = 2131231072;
    public static final int Widget_Sidebar = 2131231075;
    public static final int Widget_Sidebar_BackButton = 2131231089;
    public static final int Widget_Sidebar_Footer = 2131231090;
    public static final int Widget_Sidebar_Footer_Logo = 2131231091;
    public static final int Widget_Sidebar_Header = 2131231086;
    public static final int Widget_Sidebar_Identity = 2131231081;
    public static final int Widget_Sidebar_Identity_Dropdown = 2131231085;
    public static final int Widget_Sidebar_Identity_Icon = 2131231082;
    public static final int Widget_Sidebar_Identity_Popup = 2131231083;
    public static final int Widget_Sidebar_Identity_Popup_Icon = 2131231084;
    public static final int Widget_Sidebar_Item = 2131231076;
    public static final int Widget_Sidebar_Item_AccessoryIcon = 2131231079;
    public static final int Widget_Sidebar_Item_AccessoryIcon_EditMode = 2131231080;
    public static final int Widget_Sidebar_Item_Expanded = 2131231077;
    public static final int Widget_Sidebar_Item_Icon = 2131231078;
    public static final int Widget_Sidebar_ListView = 2131231087;
    public static final int Widget_Sidebar_ListView_EditMode = 2131231088;
    public static final int Widget_Sidebar_ListView_Identity = 2131231098;
    
    public static final int TextAppearance_MiniBrowser_TitleText = 2131231062;
    public static final int TextAppearance_MiniBrowser_BackButton = 2131231063;
    public static final int TextAppearance_MiniBrowser_ShareButton = 2131231064;
    public static final int TextAppearance_MiniBrowser_DoneButton = 2131231065;
    
    /**
     * These field names keep the exact spelling and case of their resource names. Renaming a field
     * without renaming the resource breaks every caller that uses the old name.
     */
    public static final int account2LCEdit = 2131231025;
    public static final int account2LCLogo = 2131231047;
    public static final int account2lcListInnerContainer = 2131231030;
    public static final int account3PALinkLabel = 2131231022;
    public static final int account3PALookingForLabel = 2131231021;
    public static final int account3paStyle = 2131231052;
    public static final int accountBackground = 2131231028;
    public static final int accountBidiButton = 2131231057;
    public static final int accountBidiEditText = 2131231056;
    public static final int accountBidiLayout = 2131231053;
    public static final int accountBidiText = 2131231054;
    public static final int accountBidiTextStartAlignment = 2131231055;
    public static final int accountButton = 2131231017;
    public static final int accountButtonSlcList = 2131231023;
    public static final int accountEditTextContainer = 2131231026;
    public static final int accountErrorText = 2131231031;
    public static final int accountForgotPassword = 2131231048;
    public static final int accountInnerContainer = 2131231029;
    public static final int accountInnerContainerBase = 2131231027;
    public static final int accountLabelText = 2131231032;
    public static final int accountLearnMoreText = 2131231033;
    public static final int accountLogo = 2131231045;
    public static final int accountMiddleContainer = 2131231051;
    public static final int accountNavHeaderTitleStyle = 2131231049;
    public static final int accountSignInButton = 2131231018;
    public static final int accountSignInButtonForSignInView = 2131231019;
    public static final int accountSignInEdit = 2131231024;
    public static final int accountSignInLogo = 2131231046;
    public static final int accountSignInTopLine = 2131231044;
    public static final int accountSignUpButton = 2131231020;
    public static final int accountSsoAddAccountButton = 2131231040;
    public static final int accountSsoSignOutButton = 2131231039;
    public static final int accountSsoTitle = 2131231034;
    public static final int accountSsoUserCard = 2131231036;
    public static final int accountSsoUserCardActive = 2131231037;
    public static final int accountSsoUserCardBase = 2131231035;
    public static final int accountSsoUserCardBody = 2131231043;
    public static final int accountSsoUserCardCheckbox = 2131231041;
    public static final int accountSsoUserCardProfilePicture = 2131231038;
    public static final int accountSsoUserCardTitle = 2131231042;
    public static final int yapps_LeftNavButtonStyle = 2131231050;
    
    /**
     * These two names mention animation, but they are style ids. They belong where a style
     * resource is expected, not where an animation resource id is.
     */
    public static final int dialog_animation = 2131230974;
    public static final int dialog_point_animation = 2131230975;

    /**
     * This is also a style id, despite the name. It is not an animator or animation resource id.
     */
    public static final int SidebarEditModeAnimations = 2131231074;

}
