package com.yahoo.mobile.client.share.sidebar.util;

import android.content.Context;
import android.util.Xml;

import com.yahoo.mobile.client.share.sidebar.AppsSectionCustomization;
import com.yahoo.mobile.client.share.sidebar.FooterPopupMenuItem;
import com.yahoo.mobile.client.share.sidebar.SidebarMenu;
import com.yahoo.mobile.client.share.sidebar.SidebarMenuItem;
import com.yahoo.mobile.client.share.sidebar.SidebarMenuSection;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Builds a menu from an XML file:
 *
 * <pre>
 * &lt;menu identity="true" search="true" sections="true"&gt;
 *     &lt;section id="@id/..." name="..." title="..." position="1" toggleable="false" editable="false"&gt;
 *         &lt;item id="@id/..." name="..." title="..." icon="@drawable/..." url="..."
 *               selectable="true" closesSidebar="true" expandable="false" layout="@layout/..."&gt;
 *             &lt;item .../&gt; (sub-items)
 *         &lt;/item&gt;
 *     &lt;/section&gt;
 *     &lt;footer logo="@drawable/..."&gt;
 *         &lt;item id="@id/..." title="..."/&gt; (popup items)
 *     &lt;/footer&gt;
 * &lt;/menu&gt;
 * </pre>
 *
 * Every attribute may be left out; a value starting with '@' names a resource of the app.
 */
public class XmlMenuParser {

    private Context context;

    /**
     * @param appsCustomization the settings of the apps section, which the catalogue fills in
     *            later; the file holds no apps
     */
    public SidebarMenu parse(InputStream in, Context context, AppsSectionCustomization appsCustomization)
            throws IOException, XmlPullParserException {
        this.context = context;
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, null);

        SidebarMenu menu = new SidebarMenu();
        SidebarMenuSection section = null;
        List<SidebarMenuItem> parents = new ArrayList<SidebarMenuItem>();
        boolean inFooter = false;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            String tag = parser.getName();
            if (event == XmlPullParser.START_TAG) {
                if ("menu".equals(tag)) {
                    if (!getBoolean(parser, "identity", true)) {
                        menu.removeIdentity();
                    }
                    if (!getBoolean(parser, "search", true)) {
                        menu.clearSearchItem();
                    }
                    if (!getBoolean(parser, "sections", true)) {
                        menu.disableSections();
                    }
                } else if ("section".equals(tag)) {
                    section = new SidebarMenuSection(menu);
                    section.setId(getResource(parser, "id", "id"));
                    section.setName(parser.getAttributeValue(null, "name"));
                    section.setTitle(getString(parser, "title"));
                    String position = parser.getAttributeValue(null, "position");
                    section.setPosition(position == null ? 0 : Integer.parseInt(position));
                    section.setToggleable(getBoolean(parser, "toggleable", false));
                    section.setEditable(getBoolean(parser, "editable", false));
                } else if ("footer".equals(tag)) {
                    inFooter = true;
                    int logo = getResource(parser, "logo", "drawable");
                    if (logo != 0) {
                        menu.getFooter().setLogoResId(logo);
                    }
                } else if ("item".equals(tag) && inFooter) {
                    FooterPopupMenuItem footerItem = new FooterPopupMenuItem();
                    footerItem.setId(getResource(parser, "id", "id"));
                    footerItem.setTitle(getString(parser, "title"));
                    menu.getFooter().addPopupMenuItem(footerItem);
                } else if ("item".equals(tag) && section != null) {
                    SidebarMenuItem item = new SidebarMenuItem(parents.isEmpty() ? section : parents.get(parents.size() - 1));
                    item.setId(getResource(parser, "id", "id"));
                    item.setName(parser.getAttributeValue(null, "name"));
                    item.setTitle(getString(parser, "title"));
                    int icon = getResource(parser, "icon", "drawable");
                    if (icon != 0) {
                        item.setIcon(context.getResources().getDrawable(icon));
                    }
                    item.setUrl(parser.getAttributeValue(null, "url"));
                    item.setSelectable(getBoolean(parser, "selectable", true));
                    item.setClosesSidebarOnClick(getBoolean(parser, "closesSidebar", true));
                    item.setExpandable(getBoolean(parser, "expandable", false));
                    int layout = getResource(parser, "layout", "layout");
                    item.setCustomLayoutId(layout != 0 ? layout : -1);
                    parents.add(item);
                }
            } else if (event == XmlPullParser.END_TAG) {
                if ("section".equals(tag) && section != null) {
                    menu.addSection(section);
                    section = null;
                } else if ("footer".equals(tag)) {
                    inFooter = false;
                } else if ("item".equals(tag) && !inFooter && !parents.isEmpty()) {
                    SidebarMenuItem item = parents.remove(parents.size() - 1);
                    if (parents.isEmpty()) {
                        section.addItem(item);
                    } else {
                        SidebarMenuItem parent = parents.get(parents.size() - 1);
                        List<SidebarMenuItem> subItems = parent.getSubItems() == null
                                ? new ArrayList<SidebarMenuItem>() : parent.getSubItems();
                        subItems.add(item);
                        parent.setSubItems(subItems);
                    }
                }
            }
        }
        in.close();
        return menu;
    }

    private boolean getBoolean(XmlPullParser parser, String name, boolean defaultValue) {
        String value = parser.getAttributeValue(null, name);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    /**
     * @return the resource a value "@type/name" names, or 0
     */
    private int getResource(XmlPullParser parser, String name, String type) {
        String value = parser.getAttributeValue(null, name);
        if (value == null || !value.startsWith("@")) {
            return 0;
        }
        return context.getResources().getIdentifier(value.substring(value.indexOf('/') + 1), type,
                context.getPackageName());
    }

    /**
     * @return the text of the attribute, read from the strings of the app for a value
     *         "@string/name"
     */
    private String getString(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        if (value != null && value.startsWith("@")) {
            int resId = getResource(parser, name, "string");
            return resId == 0 ? null : context.getString(resId);
        }
        return value;
    }
}
